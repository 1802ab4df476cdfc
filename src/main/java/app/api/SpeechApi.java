/*
 * Holds one shared SpeechApi, created at class load, whose service is a Retrofit proxy of
 * BdAiSpeechService; SpeechUploadCallback fetches it to send recognition requests.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class SpeechApi extends BaseApiSub
{
    public static final SpeechApi INSTANCE;
    
    static {
        INSTANCE = new SpeechApi();
    }
    
    @Override
    public final Object createApiService() {
        return this.initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }
    
    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
