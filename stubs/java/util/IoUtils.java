// Stand-in for OkHttp's Util.closeQuietly, under a renamed package (internal, not served).
package util;

import java.io.IOException;
import java.net.Socket;

public class IoUtils {
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
