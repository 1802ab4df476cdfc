/*
 * Holds one shared OcrApi, created when the class loads, whose service is a Retrofit proxy of
 * BdAiOcrService built on the OCR REST base path.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class OcrApi extends BaseApiSub
{
    public static final OcrApi INSTANCE;
    
    static {
        INSTANCE = new OcrApi();
    }
    
    @Override
    public final Object createApiService() {
        return this.initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrService.class);
    }
    
    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
