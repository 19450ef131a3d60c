package connpool;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.IoUtils;

/**
 * Idle connections kept for reuse, at most maxIdleConnections of them, each for at most
 * keepAliveDurationNs. The cleanup task runs while cleanupRunning is set.
 */
public final class ConnectionPool {
    public final ArrayDeque<Connection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    /**
     * Drops the allocations whose call was never released and counts the rest. A connection left
     * with leaked allocations only is marked idle for the whole keep-alive, so it goes next.
     */
    public final int allocationCount(Connection connection, long nowNs) {
        List<Reference<?>> references = connection.allocations;
        for (Iterator<Reference<?>> i = references.iterator(); i.hasNext(); ) {
            if (i.next().get() == null) {
                i.remove();
                if (references.isEmpty()) {
                    connection.idleAtNs = nowNs - keepAliveDurationNs;
                }
            }
        }
        return references.size();
    }

    /**
     * Removes every connection and closes its socket.
     */
    public final void evictAll() {
        ArrayDeque<Connection> evicted;
        synchronized (this) {
            evicted = new ArrayDeque<>(connections);
            connections.clear();
        }
        for (Connection connection : evicted) {
            IoUtils.closeQuietly(connection.socket());
        }
    }
}
