// Stand-in for the phonetic and letter player of the maker's English dictionary library (not served here); speaks through TextToSpeech.
package com.valtaza.endic.lib.model;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;

import java.util.Locale;

import stark.common.basic.sound.SimpleAudioPlayer;

public class EnAudioPlayer {
    private static EnAudioPlayer sInstance;
    private final Application mApp = Utils.getApp();
    private final EnTts mTts = new EnTts(this::onState);
    private SimpleAudioPlayer.IListener mListener;

    public static synchronized EnAudioPlayer getInstance() {
        // A new application (as in each Robolectric test) gets a new instance.
        if (sInstance == null || sInstance.mApp != Utils.getApp()) {
            sInstance = new EnAudioPlayer();
        }
        return sInstance;
    }

    public void setListener(SimpleAudioPlayer.IListener listener) {
        mListener = listener;
    }

    /** The engine cannot say a bare symbol, so it says the symbol's first sample word. */
    public void playPhonetic(String title) {
        PhoneticDetail detail = PhoneticProvider.getPhoneticDetail(title);
        boolean hasSample = detail != null && detail.wordBeans != null && !detail.wordBeans.isEmpty();
        mTts.speak(hasSample ? detail.wordBeans.get(0).content : title, Locale.UK);
    }

    public void playLetter(Letter letter) {
        mTts.speak(letter.upper, Locale.UK);
    }

    public void release() {
        mTts.shutdown();
        mListener = null;
    }

    private void onState(int state) {
        if (mListener == null) {
            return;
        }
        if (state == EnTts.START) {
            mListener.onPlayStart();
        } else if (state == EnTts.DONE) {
            mListener.onPlayEnd();
        } else {
            mListener.onPlayErr();
        }
    }
}
