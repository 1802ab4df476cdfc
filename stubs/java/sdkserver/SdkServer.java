// Stand-in server (JDK com.sun.net.httpserver) for the outside services the SDK code calls: the Baidu AI
// endpoints (access token, short speech recognition, business-licence OCR, body segmentation), which answer
// from baidu.json beside this file by the SHA-1 of the audio or picture sent, and the APMPlus crash report.
// It keeps every request it receives. Point the code at it with the system property stub.server = start().
package sdkserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public class SdkServer {

    /** One request as received, its body unzipped. */
    public static class Received {
        public final String path;
        public final Map<String, String> query;
        public final String contentType;
        public final byte[] body;

        Received(String path, Map<String, String> query, String contentType, byte[] body) {
            this.path = path;
            this.query = query;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final Gson GSON = new Gson();
    public final List<Received> received = new CopyOnWriteArrayList<>();
    private final JsonObject data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    /** dir holds baidu.json. */
    public SdkServer(File dir) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(dir, "baidu.json").toPath()),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Listens on a free port of 127.0.0.1; returns the server's base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        byte[] body = readAll(in);
        String path = exchange.getRequestURI().getPath();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        received.add(new Received(path, query, contentType, body));
        JsonObject answer;
        switch (path) {
            case "/oauth/2.0/token":
                answer = token(query);
                break;
            case "/server_api":
                answer = speech(query, contentType, body);
                break;
            case "/rest/2.0/ocr/v1/business_license":
                answer = picture(query, body, "business_license");
                break;
            case "/rest/2.0/image-classify/v1/body_seg":
                answer = picture(query, body, "body_seg");
                break;
            case "/apm/collect/crash":
                answer = json("errno", 200, "errmsg", "success");
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private JsonObject token(Map<String, String> query) {
        JsonElement secret = data.getAsJsonObject("clients").get(String.valueOf(query.get("client_id")));
        if (!"client_credentials".equals(query.get("grant_type")) || secret == null
                || !secret.getAsString().equals(query.get("client_secret"))) {
            return json("error", "invalid_client", "error_description", "unknown client id or secret");
        }
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return json("access_token", token, "expires_in", 2592000);
    }

    private JsonObject speech(Map<String, String> query, String contentType, byte[] audio) {
        if (!tokens.contains(query.get("token"))) {
            return json("err_no", 3302, "err_msg", "authentication failed.");
        }
        if (contentType == null || !contentType.matches("audio/\\w+;rate=\\d+") || audio.length == 0) {
            return json("err_no", 3300, "err_msg", "speech input error.");
        }
        JsonElement text = data.getAsJsonObject("speech").get(sha1(audio));
        if (text == null) {
            return json("err_no", 3301, "err_msg", "speech quality error.");
        }
        JsonObject answer = json("err_no", 0, "err_msg", "success.");
        JsonArray result = new JsonArray();
        result.add(text);
        answer.add("result", result);
        return answer;
    }

    private JsonObject picture(Map<String, String> query, byte[] form, String api) {
        if (!tokens.contains(query.get("access_token"))) {
            return json("error_code", 110, "error_msg", "Access token invalid or no longer valid");
        }
        String image = params(new String(form, StandardCharsets.UTF_8)).get("image");
        if (image == null) {
            return json("error_code", 216101, "error_msg", "param image not exist");
        }
        JsonElement answer = data.getAsJsonObject(api).get(sha1(Base64.getDecoder().decode(image)));
        if (answer == null) {
            return json("error_code", 216201, "error_msg", "image format error");
        }
        JsonObject copy = answer.getAsJsonObject().deepCopy();
        copy.addProperty("log_id", System.nanoTime());
        return copy;
    }

    private static JsonObject json(String key1, Object value1, String key2, Object value2) {
        JsonObject o = new JsonObject();
        o.add(key1, GSON.toJsonTree(value1));
        o.add(key2, GSON.toJsonTree(value2));
        return o;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException ignored) {
                }
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
