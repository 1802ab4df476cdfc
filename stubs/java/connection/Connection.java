// Stand-in for OkHttp's RealConnection, under a renamed package (internal, not served).
package connection;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Connection {
    public final List<Reference<Object>> allocations = new ArrayList<>();
    public long idleAtNanos = System.nanoTime();
    private final Socket socket;

    public Connection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
