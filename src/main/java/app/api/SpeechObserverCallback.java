/*
 * Adapts a generic observer result for a speech recognition request into a SpeechResultListener;
 * SpeechUploadCallback attaches it to each upload it sends.
 */
package app.api;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

import app.speech.SpeechResultListener;

public final class SpeechObserverCallback implements BaseApi.IObserverCallback
{
    public final SpeechResultListener callback;

    public SpeechObserverCallback(SpeechResultListener callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onResult(final boolean b, final String s, final Object o) {
        final BdAiSpeechRet bdAiSpeechRet = (BdAiSpeechRet)o;
        // A failed request passes the message with a null result; a success passes the cast result
        // as it is.
        if (!b) {
            callback.onResult(false, s, null);
            return;
        }
        callback.onResult(b, s, bdAiSpeechRet);
    }
}
