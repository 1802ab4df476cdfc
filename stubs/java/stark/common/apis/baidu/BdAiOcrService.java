// Stand-in for the maker's stark framework (not served here): the retrofit service of Baidu OCR, with the
// access token and body segmentation calls of the same host.
package stark.common.apis.baidu;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;

public interface BdAiOcrService {
    @POST("/oauth/2.0/token")
    Call<JsonObject> token(@Query("grant_type") String grantType, @Query("client_id") String apiKey,
            @Query("client_secret") String secretKey);

    /** image: the picture's bytes in base64. */
    @FormUrlEncoded
    @POST("v1/business_license")
    Call<BdAiOcrBusinessLicenseRet> businessLicense(@Query("access_token") String token, @Field("image") String image);

    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v1/body_seg")
    Call<BdAiHmSegRet> bodySeg(@Query("access_token") String token, @Field("image") String image);
}
