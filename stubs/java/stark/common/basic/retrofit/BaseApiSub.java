// Stand-in for the maker's stark framework (not served here): builds one retrofit service per API, JSON by gson.
package stark.common.basic.retrofit;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class BaseApiSub extends BaseApi {
    private Object mApiService;

    public abstract Object createApiService();

    /** The client to use, or null for a default one. */
    public abstract OkHttpClient setClient();

    public Object getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    /**
     * The system property stub.server, when set, replaces the scheme, host and port of baseUrl; unset, every call
     * fails and reaches no network.
     */
    public Retrofit initRetrofit(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty("stub.server");
        if (server != null) {
            HttpUrl s = HttpUrl.get(server);
            url = url.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
        }
        final Gson gson = new Gson();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url).addConverterFactory(new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
                    Retrofit retrofit) {
                return body -> gson.fromJson(body.charStream(), type);
            }
        });
        OkHttpClient client = setClient();
        if (server == null) {
            client = (client == null ? new OkHttpClient.Builder() : client.newBuilder()).addInterceptor(chain -> {
                throw new IOException("stub.server is not set");
            }).build();
        }
        if (client != null) {
            builder.client(client);
        }
        return builder.build();
    }
}
