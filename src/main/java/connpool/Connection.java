package connpool;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A pooled connection: its socket, the calls that hold it, and since when it is idle.
 */
public final class Connection {
    /**
     * One reference per call that holds this connection; a cleared one is a call that was never
     * released.
     */
    public final List<Reference<?>> allocations = new ArrayList<>();
    public long idleAtNs;
    private final Socket socket;

    public Connection(Socket socket) {
        this.socket = socket;
    }

    public final Socket socket() {
        return socket;
    }
}
