// Stand-in for the maker's stark framework (not served here): the Baidu AI calls. Each first gets an access
// token for the key pair given to init, then sends its request through retrofit.
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import app.api.BusinessLicenseResultCallback;
import app.api.HmSegResultCallback;
import app.api.OcrApi;
import app.api.SpeechUploadCallback;
import app.speech.SpeechResultListener;
import callback.ActorLinesDataCallback;
import stark.common.apis.BusinessLicenseRetCallback;
import stark.common.apis.HmSegRetCallback;
import stark.common.basic.retrofit.BaseApi;

public class BaseBdAiApiHelper {
    private static String sApiKey;
    private static String sSecretKey;

    /** The API key and secret key of the app's Baidu AI application. */
    public static void init(String apiKey, String secretKey) {
        sApiKey = apiKey;
        sSecretKey = secretKey;
    }

    /** Hands callback the access token, or null with the reason. */
    public static void getAccessToken(LifecycleOwner owner, final ActorLinesDataCallback<String> callback) {
        BaseApi.handleObservable(owner, service().token("client_credentials", sApiKey, sSecretKey),
                (success, msg, ret) -> {
                    if (ret != null && ret.has("access_token")) {
                        callback.onResult(true, msg, ret.get("access_token").getAsString());
                    } else {
                        callback.onResult(false, ret != null && ret.has("error_description")
                                ? ret.get("error_description").getAsString() : msg, null);
                    }
                });
    }

    /** Recognises the speech of the audio file, e.g. audioType "pcm" or "wav" at sampleRate 16000. */
    public static void shortSpeechRec(LifecycleOwner owner, String filePath, String audioType, int sampleRate,
            SpeechResultListener listener) {
        getAccessToken(owner, new SpeechUploadCallback(listener, owner, audioType, sampleRate, filePath));
    }

    /** Reads the business licence in the picture file. */
    public static void businessLicense(final LifecycleOwner owner, final String imgPath,
            final BusinessLicenseRetCallback callback) {
        getAccessToken(owner, (success, msg, token) -> {
            String image = token == null ? null : base64(imgPath);
            if (image == null) {
                callback.onResult(false, token == null ? msg : "can not read " + imgPath, null);
                return;
            }
            BaseApi.handleObservable(owner, service().businessLicense(token, image),
                    new BusinessLicenseResultCallback(callback));
        });
    }

    /** Separates the people in the picture file from its background. */
    public static void humanSeg(final LifecycleOwner owner, final String imgPath, final HmSegRetCallback callback) {
        getAccessToken(owner, (success, msg, token) -> {
            String image = token == null ? null : base64(imgPath);
            if (image == null) {
                callback.onResult(false, token == null ? msg : "can not read " + imgPath, null);
                return;
            }
            BaseApi.handleObservable(owner, service().bodySeg(token, image), new HmSegResultCallback(callback));
        });
    }

    private static BdAiOcrService service() {
        return (BdAiOcrService) OcrApi.INSTANCE.getApiService();
    }

    private static String base64(String path) {
        try {
            return Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(path)));
        } catch (IOException e) {
            return null;
        }
    }
}
