// Stand-in for the speech engine of the maker's English dictionary library (not served here): the platform's TextToSpeech.
package com.valtaza.endic.lib.model;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

final class EnTts extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
    static final int START = 0;
    static final int DONE = 1;
    static final int ERROR = 2;

    /** Gets START, DONE or ERROR on the main thread. */
    interface Callback {
        void onState(int state);
    }

    private final Callback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextToSpeech mTts;
    private boolean mReady;
    private String mPendingText;
    private Locale mPendingLocale;

    EnTts(Callback callback) {
        mCallback = callback;
    }

    void speak(String text, Locale locale) {
        if (mTts == null) {
            mTts = new TextToSpeech(Utils.getApp(), this);
            mTts.setOnUtteranceProgressListener(this);
        }
        mTts.setLanguage(locale);
        if (mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text) == TextToSpeech.ERROR) {
            if (mReady) {
                post(ERROR);
            } else {
                // The engine is not bound yet: speak once it is.
                mPendingText = text;
                mPendingLocale = locale;
            }
        }
    }

    @Override
    public void onInit(int status) {
        mReady = status == TextToSpeech.SUCCESS;
        String text = mPendingText;
        mPendingText = null;
        if (text != null) {
            if (mReady) {
                speak(text, mPendingLocale);
            } else {
                post(ERROR);
            }
        }
    }

    void stop() {
        mPendingText = null;
        if (mTts != null) {
            mTts.stop();
        }
    }

    void shutdown() {
        stop();
        if (mTts != null) {
            mTts.shutdown();
            mTts = null;
            mReady = false;
        }
    }

    @Override
    public void onStart(String utteranceId) {
        post(START);
    }

    @Override
    public void onDone(String utteranceId) {
        post(DONE);
    }

    @Override
    public void onError(String utteranceId) {
        post(ERROR);
    }

    private void post(final int state) {
        mHandler.post(() -> mCallback.onState(state));
    }
}
