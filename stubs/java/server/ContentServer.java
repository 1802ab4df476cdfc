// Stand-in for the maker's content server (not served here): serves the actor-lines tag list, each item's lines file and the English sentence list from the data files in content/ beside it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /api/tag/getTagResourceList/hDsh3QwtqGT?page=&pageSize= : one page (from 1) of content/actor_lines.json, a JSON
 * array of {name, thumbUrl, url}; the file names there become URLs of this server under /res/.
 * GET /api/res/enSentence : content/sentences.json, a JSON array of {english, chinese}.
 * GET /res/NAME : the file content/NAME (a lines file, a JSON array of {english, chinese}; or a thumbnail).
 * Start: java stubs/java/server/ContentServer.java PORT [DATA_DIR]; then run the app with -Dstub.server=http://127.0.0.1:PORT.
 */
public class ContentServer {

    public static final String TAG = "hDsh3QwtqGT";
    private static final Pattern ITEM = Pattern.compile("\\{[^{}]*\\}");
    private static final Pattern FILE_FIELD = Pattern.compile("\"(thumbUrl|url)\"\\s*:\\s*\"([^\"]*)\"");

    private final File dir;
    private final HttpServer server;

    public ContentServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port with the data beside this file (run from the project's folder). */
    public static ContentServer start() throws IOException {
        return new ContentServer(0, new File("stubs/java/server/content"));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (path.equals("/api/tag/getTagResourceList/" + TAG)) {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            body = page(read("actor_lines.json"), number(query.get("page"), 1), number(query.get("pageSize"), 20), host);
        } else if (path.equals("/api/res/enSentence")) {
            body = read("sentences.json").getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/res/") && !path.contains("..")) {
            File file = new File(dir, path.substring(5));
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                type = path.endsWith(".png") ? "image/png" : type;
            }
        }
        if (body == null) {
            body = ("no such resource: " + path).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(type.startsWith("text/plain") ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Items (page - 1) * size to page * size - 1 of the list, with their file names made into URLs of host. */
    private static byte[] page(String list, int page, int size, String host) {
        StringBuilder sb = new StringBuilder("[");
        Matcher item = ITEM.matcher(list);
        int index = 0;
        while (item.find()) {
            if (index >= (page - 1) * size && index < page * size) {
                Matcher field = FILE_FIELD.matcher(item.group());
                StringBuffer one = new StringBuffer();
                while (field.find()) {
                    field.appendReplacement(one, "\"$1\": \"" + Matcher.quoteReplacement(host) + "/res/$2\"");
                }
                field.appendTail(one);
                sb.append(sb.length() > 1 ? "," : "").append(one);
            }
            index++;
        }
        return sb.append("]").toString().getBytes(StandardCharsets.UTF_8);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    private static int number(String value, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        File dir = new File(args.length > 1 ? args[1] : "stubs/java/server/content");
        ContentServer server = new ContentServer(port, dir);
        System.out.println("Content server on " + server.url() + ", data from " + dir.getAbsolutePath());
    }
}
