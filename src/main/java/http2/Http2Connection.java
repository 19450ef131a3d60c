package http2;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSink;

/**
 * The writing side of an HTTP/2 connection to one peer.
 */
public final class Http2Connection {
    public final String connectionName;
    private final BufferedSink sink;

    public Http2Connection(String connectionName, BufferedSink sink) {
        this.connectionName = connectionName;
        this.sink = sink;
    }

    /**
     * Writes a PING frame and flushes it: the 9-byte frame header (length 8, type 6, flags 1 for
     * an ack else 0, stream 0), then the two payload ints.
     */
    public final void writePing(boolean ack, int payload1, int payload2) {
        try {
            int length = 8;
            sink.writeByte((length >>> 16) & 0xff);
            sink.writeByte((length >>> 8) & 0xff);
            sink.writeByte(length & 0xff);
            sink.writeByte(0x6);
            sink.writeByte(ack ? 0x1 : 0x0);
            sink.writeInt(0);
            sink.writeInt(payload1);
            sink.writeInt(payload2);
            sink.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
