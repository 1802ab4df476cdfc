// Stand-in for the word pronouncer of the maker's English dictionary library (not served here); speaks through TextToSpeech.
package com.valtaza.endic.lib.model;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class Pronouncer {
    private static Pronouncer sInstance;
    private final Application mApp = Utils.getApp();
    private final EnTts mTts = new EnTts(this::onState);
    private OnPlayListener mListener;

    public static synchronized Pronouncer getInstance() {
        // A new application (as in each Robolectric test) gets a new instance.
        if (sInstance == null || sInstance.mApp != Utils.getApp()) {
            sInstance = new Pronouncer();
        }
        return sInstance;
    }

    public void setListener(OnPlayListener listener) {
        mListener = listener;
    }

    /** British English. */
    public void playByEn(String text) {
        mTts.speak(text, Locale.UK);
    }

    /** American English. */
    public void playByAm(String text) {
        mTts.speak(text, Locale.US);
    }

    public void stop() {
        mTts.stop();
    }

    private void onState(int state) {
        if (mListener == null) {
            return;
        }
        if (state == EnTts.START) {
            mListener.onPlayStart();
        } else if (state == EnTts.DONE) {
            mListener.onPlayComplete();
        } else {
            mListener.onPlayErr();
        }
    }
}
