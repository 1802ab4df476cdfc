/*
 * Receives a token from a prior step and uses it to send a recorded audio file for short speech
 * recognition. It builds the audio content type from the type name and sample rate, resolves a
 * device id, then posts the file through SpeechApi tied to the lifecycle owner. The reply reaches
 * the listener through SpeechObserverCallback.
 */
package app.api;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.i_2;

import java.io.File;

import okhttp3.RequestBody;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

import callback.ActorLinesDataCallback;
import app.speech.SpeechResultListener;

public final class SpeechUploadCallback implements ActorLinesDataCallback
{
    public final SpeechResultListener callback;
    public final String filePath;
    public final int sampleRate;
    public final LifecycleOwner lifecycleOwner;
    public final String audioType;

    public SpeechUploadCallback(SpeechResultListener callback, LifecycleOwner lifecycleOwner, String audioType, int sampleRate, String filePath) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.audioType = audioType;
        this.sampleRate = sampleRate;
        this.filePath = filePath;
    }
    
    @Override
    public final void onResult(boolean success, final String msg, final Object data) {
        final String token = (String)data;
        if (TextUtils.isEmpty(token)) {
            callback.onResult(success, msg, null);
            return;
        }
        String mimeType = audioType;
        // Prefixes a bare type name, so "wav" becomes "audio/wav" while "audio/wav" is kept as it
        // is.
        if (audioType.indexOf("audio/") < 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append("audio/");
            sb.append(audioType);
            mimeType = sb.toString();
        }
        // Device id: cached value, then the stored one, then one built from the Android id.
        String udid;
        resolved: {
            // The shared value is checked once without the lock and again inside it, so only one
            // thread fills it; a value found in storage is also written back to i_2.a.
            if (i_2.a == null) {
                synchronized (i_2.class) {
                    if (i_2.a == null) {
                        final String stored = SPUtils.getInstance("Utils").getString("KEY_UDID", null);
                        if (stored != null) {
                            i_2.a = stored;
                            udid = i_2.a;
                            break resolved;
                        }
                        built: {
                            try {
                                String str = Settings.Secure.getString(Utils.getApp().getContentResolver(), "android_id");
                                // A null id and one fixed id value are both treated as empty,
                                // which sends them to the fallback below.
                                if ("9774d56d682e549c".equals(str) || str == null) {
                                    str = "";
                                }
                                if (!TextUtils.isEmpty(str)) {
                                    udid = i_2.Q("2", str);
                                    break built;
                                }
                            }
                            catch (Exception ex) {}
                            udid = i_2.Q("9", "");
                        }
                        break resolved;
                    }
                }
            }
            udid = i_2.a;
        }
        final RequestBody create = RequestBody.create(new File(filePath), null);
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(mimeType);
        sb2.append(";rate=");
        // The header value joins both parts, for example "audio/wav" at 16000 gives
        // "audio/wav;rate=16000".
        sb2.append(sampleRate);
        BaseApi.handleObservable(lifecycleOwner, ((BdAiSpeechService)SpeechApi.INSTANCE.getApiService()).shortSpeechRec(sb2.toString(), udid, token, create), new SpeechObserverCallback(callback));
    }
}
