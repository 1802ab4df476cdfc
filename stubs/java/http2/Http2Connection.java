// Stand-in for OkHttp's Http2Connection, under a renamed package (internal, not served): records the pings written.
package http2;

import java.util.ArrayList;
import java.util.List;

public class Http2Connection {
    public final String connectionName;
    /** Each ping as {reply ? 1 : 0, payload1, payload2}. */
    public final List<int[]> pings = new ArrayList<>();

    public Http2Connection(String connectionName) {
        this.connectionName = connectionName;
    }

    public synchronized void writePing(boolean reply, int payload1, int payload2) {
        pings.add(new int[]{reply ? 1 : 0, payload1, payload2});
    }
}
