// Stand-in for OkHttp 3's ConnectionPool, under a renamed package (internal, not served): its cleanup is
// app.task.TaskRunnable type 4, run on a thread of its own from put().
package connection;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.task.TaskRunnable;

import okhttp3.internal.Util;

public class ConnectionPool {
    public final Deque<Connection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit unit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = unit.toNanos(keepAliveDuration);
    }

    /** Drops allocations whose owner was collected; a connection left with only leaks counts as idle since long ago. */
    public int pruneAndGetAllocationCount(Connection connection, long now) {
        List<Reference<Object>> refs = connection.allocations;
        boolean leaked = false;
        for (Iterator<Reference<Object>> i = refs.iterator(); i.hasNext(); ) {
            if (i.next().get() == null) {
                i.remove();
                leaked = true;
            }
        }
        if (leaked && refs.isEmpty()) {
            connection.idleAtNanos = now - keepAliveDurationNs;
        }
        return refs.size();
    }

    public void put(Connection connection) {
        synchronized (this) {
            if (!cleanupRunning) {
                cleanupRunning = true;
                new Thread(new TaskRunnable(this, 4), "OkHttp ConnectionPool").start();
            }
            connections.add(connection);
        }
    }

    public void evictAll() {
        Deque<Connection> evicted = new ArrayDeque<>();
        synchronized (this) {
            for (Iterator<Connection> i = connections.iterator(); i.hasNext(); ) {
                Connection connection = i.next();
                if (connection.allocations.isEmpty()) {
                    i.remove();
                    evicted.add(connection);
                }
            }
        }
        for (Connection connection : evicted) {
            Util.closeQuietly(connection.socket());
        }
    }
}
