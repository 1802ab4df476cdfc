// Stand-in for the APMPlus crash SDK's uploader (not served here): a plain HTTP POST.
package http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public class HttpPoster {
    /**
     * Posts body as JSON (gzipped when gzip is set) and returns the HTTP status, or -1 on failure.
     * The system property "stub.server" (e.g. http://localhost:8080), when set, replaces the URL's scheme and host;
     * unset, the post fails and reaches no network.
     */
    public static int post(String url, String body, boolean gzip) {
        String base = System.getProperty("stub.server");
        if (base == null) {
            return -1;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        url = base + (path < 0 ? "" : url.substring(path));
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (gzip) {
                conn.setRequestProperty("Content-Encoding", "gzip");
            }
            OutputStream out = conn.getOutputStream();
            if (gzip) {
                out = new GZIPOutputStream(out);
            }
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            return conn.getResponseCode();
        } catch (IOException e) {
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
