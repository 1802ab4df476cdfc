// Stand-in for the maker's stark framework (not served here): the retrofit service of Baidu short speech recognition.
package stark.common.apis.baidu;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

public interface BdAiSpeechService {
    @POST("server_api")
    Call<BdAiSpeechRet> shortSpeechRec(@Header("Content-Type") String contentType, @Query("cuid") String cuid,
            @Query("token") String token, @Body RequestBody audio);
}
