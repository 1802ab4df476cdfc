// Stand-in for the maker's content-server client (not served here): GETs JSON lists from the server at stub.server.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import callback.ActorLinesDataCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** GETs the path of url, with params as query, from the server; the body is a JSON array of StkResBean. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
            ActorLinesDataCallback<List<StkResBean>> callback) {
        String base = server();
        String target = null;
        if (base != null) {
            HttpUrl.Builder b = HttpUrl.get(base + HttpUrl.get(url).encodedPath()).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                b.addQueryParameter(e.getKey(), e.getValue());
            }
            target = b.build().toString();
        }
        get(owner, target, new TypeToken<List<StkResBean>>() { }.getType(), callback);
    }

    /** The server's base URL (system property stub.server), without a trailing slash; null if unset. */
    static String server() {
        String base = System.getProperty("stub.server");
        return base == null ? null : base.replaceAll("/+$", "");
    }

    /** Fetches url on a background thread and hands the parsed body to callback on the main thread. */
    static <T> void get(final LifecycleOwner owner, final String url, final Type type,
            final ActorLinesDataCallback<T> callback) {
        ThreadUtils.getIoPool().execute(() -> {
            T data = null;
            String msg = "Success";
            try {
                data = fetch(url, type);
            } catch (Exception e) {
                msg = String.valueOf(e.getMessage());
            }
            final boolean success = data != null;
            final T result = data;
            final String message = msg;
            ThreadUtils.runOnUiThread(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(success, message, result);
                }
            });
        });
    }

    private static <T> T fetch(String url, Type type) throws IOException {
        if (url == null) {
            throw new IOException("stub.server is not set");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
            T data = new Gson().fromJson(in, type);
            if (data == null) {
                throw new IOException("empty body from " + url);
            }
            return data;
        } finally {
            conn.disconnect();
        }
    }
}
