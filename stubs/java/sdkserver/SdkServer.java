// Stand-in server (JDK com.sun.net.httpserver) for the outside services the SDK code calls: the Baidu AI
// endpoints (access token for the client ids and secrets in baidu.json beside this file; short speech recognition
// by Debian's pocketsphinx with pocketsphinx-en-us; business-licence OCR by Debian's tesseract-ocr with
// tesseract-ocr-chi-sim; body segmentation, a plain stand-in: the foreground is what differs from the colour at
// the picture's border (its top-left pixel), each separate region of it one person) and the APMPlus crash report.
// It keeps every request it receives. Point the code at it with the system property stub.server = start().
package sdkserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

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
    private static final Pattern AUDIO_TYPE = Pattern.compile("audio/(\\w+);rate=(\\d{1,6})");
    /** The fields of a business licence, by their names in Baidu's answer. */
    private static final String[] LICENCE_FIELDS = {"单位名称", "类型", "法人", "地址", "有效期", "证件编号", "社会信用代码",
            "成立日期", "注册资本", "经营范围", "登记机关", "组成形式"};
    public final List<Received> received = new CopyOnWriteArrayList<>();
    private final JsonObject data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    /** dir holds baidu.json, the client ids and their secrets. */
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
            case "/rest/2.0/image-classify/v1/body_seg":
                answer = picture(query, body, path.endsWith("/business_license"));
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
        // Baidu's token service also returns refresh_token, scope and session fields, but this
        // answer has only access_token and expires_in. A token issued here is added to tokens and
        // stays valid for as long as the server runs, whatever expires_in says, unlike Baidu's
        // tokens, which expire.
        return json("access_token", token, "expires_in", 2592000);
    }

    /** pocketsphinx recognises the audio; pcm (16-bit mono) is made into a WAV first. */
    private JsonObject speech(Map<String, String> query, String contentType, byte[] audio) throws IOException {
        if (!tokens.contains(query.get("token"))) {
            return json("err_no", 3302, "err_msg", "authentication failed.");
        }
        // Only a raw audio body is handled here, with a Content-Type such as audio/pcm;rate=16000.
        // Baidu's short speech service also accepts a JSON body with the audio in base64 and the
        // token inside it.
        Matcher type = AUDIO_TYPE.matcher(String.valueOf(contentType));
        if (!type.matches() || audio.length == 0) {
            return json("err_no", 3300, "err_msg", "speech input error.");
        }
        int rate = Integer.parseInt(type.group(2));
        // The dev_pid query parameter is ignored. On Baidu's service that parameter picks the
        // recognition language, Mandarin by default, while pocketsphinx here uses its US English
        // model.
        String text = run("pcm".equals(type.group(1)) ? wav(audio, rate) : audio, ".wav",
                "pocketsphinx_continuous", "-infile", "%s", "-samprate", String.valueOf(rate));
        if (text == null || text.trim().isEmpty()) {
            return json("err_no", 3301, "err_msg", "speech quality error.");
        }
        JsonObject answer = json("err_no", 0, "err_msg", "success.");
        JsonArray result = new JsonArray();
        result.add(text.trim().replaceAll("\\s+", " "));
        answer.add("result", result);
        return answer;
    }

    private JsonObject picture(Map<String, String> query, byte[] form, boolean licence) throws IOException {
        if (!tokens.contains(query.get("access_token"))) {
            return json("error_code", 110, "error_msg", "Access token invalid or no longer valid");
        }
        String image = params(new String(form, StandardCharsets.UTF_8)).get("image");
        if (image == null) {
            return json("error_code", 216101, "error_msg", "param image not exist");
        }
        byte[] picture = Base64.getDecoder().decode(image);
        JsonObject answer = licence ? licence(picture) : bodySeg(picture);
        if (!answer.has("error_code")) {
            answer.addProperty("log_id", System.nanoTime());
        }
        return answer;
    }

    /**
     * tesseract reads the picture as one block of lines (--psm 6); each line that starts with a field's name gives
     * that field's words.
     */
    private static JsonObject licence(byte[] picture) throws IOException {
        String text = run(picture, ".png", "tesseract", "%s", "stdout", "-l", "chi_sim+eng", "--psm", "6");
        if (text == null) {
            return json("error_code", 216201, "error_msg", "image format error");
        }
        JsonObject fields = new JsonObject();
        for (String line : text.split("\n")) {
            for (String name : LICENCE_FIELDS) {
                if (line.startsWith(name)) {
                    JsonObject words = new JsonObject();
                    // Each field carries only its words, whereas Baidu's licence answer also gives
                    // every field a location box.
                    words.addProperty("words", line.substring(name.length()).replaceFirst("^[\\s:：]+", "").trim());
                    fields.add(name, words);
                }
            }
        }
        if (fields.size() == 0) {
            return json("error_code", 282103, "error_msg", "target recognize error");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("words_result_num", fields.size());
        answer.add("words_result", fields);
        return answer;
    }

    /**
     * A plain stand-in: the foreground is what differs from the border's colour (the top-left pixel), each of its
     * separate (4-connected) regions a person; foreground is the picture with the rest made transparent.
     */
    private static JsonObject bodySeg(byte[] bytes) throws IOException {
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
        if (picture == null) {
            return json("error_code", 216201, "error_msg", "image format error");
        }
        int w = picture.getWidth();
        int size = w * picture.getHeight();
        int background = picture.getRGB(0, 0);
        BufferedImage foreground = new BufferedImage(w, picture.getHeight(), BufferedImage.TYPE_INT_ARGB);
        boolean[] seen = new boolean[size];
        Deque<Integer> todo = new ArrayDeque<>();
        int people = 0;
        for (int start = 0; start < size; start++) {
            if (seen[start] || picture.getRGB(start % w, start / w) == background) {
                continue;
            }
            people++;
            seen[start] = true;
            todo.push(start);
            while (!todo.isEmpty()) {
                int p = todo.pop();
                foreground.setRGB(p % w, p / w, picture.getRGB(p % w, p / w));
                for (int n : new int[]{p % w > 0 ? p - 1 : -1, p % w < w - 1 ? p + 1 : -1, p - w, p + w}) {
                    if (n >= 0 && n < size && !seen[n] && picture.getRGB(n % w, n / w) != background) {
                        seen[n] = true;
                        todo.push(n);
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(foreground, "png", png);
        // The type query parameter is ignored, and only person_num and foreground come back.
        // Baidu's body segmentation also returns labelmap and scoremap and lets type choose among
        // them.
        return json("person_num", people, "foreground", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    /**
     * Writes input to a temporary file ending in suffix and runs command, %s there standing for that file; returns
     * its output, or null when it fails.
     */
    private static String run(byte[] input, String suffix, String... command) throws IOException {
        File file = File.createTempFile("sdkserver", suffix);
        try {
            Files.write(file.toPath(), input);
            String[] args = new String[command.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = String.format(command[i], file);
            }
            Process process = new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
            return process.waitFor() == 0 ? out : null;
        } catch (IOException | InterruptedException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /** 16-bit mono PCM at rate as a WAV file. */
    private static byte[] wav(byte[] pcm, int rate) {
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return wav.array();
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
}
