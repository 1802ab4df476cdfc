package app.speech;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/**
 * Receives the result of a short speech recognition.
 */
public interface SpeechResultListener {

    void onResult(boolean success, String msg, BdAiSpeechRet result);
}
