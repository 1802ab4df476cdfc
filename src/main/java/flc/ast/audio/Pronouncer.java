/*
 * Wraps one lazily created TextToSpeech engine behind a process-wide singleton. playByEn stores
 * the text and loop flag and marks playing before the engine exists, so the asynchronous init
 * callback can speak once the engine is ready. Later calls speak at once if init succeeded. Engine
 * progress callbacks are posted to a main-looper Handler before reaching the listener, and
 * progress is measured in characters of the text. stop clears mPlaying, so an utterance that then
 * finishes neither loops nor reports completion.
 */
package flc.ast.audio;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * Speaks English text through the platform's text-to-speech, once or in a loop, and reports the
 * playback to one listener: the last one set.
 */
public class Pronouncer {

    /**
     * One fixed id for every utterance; the progress callbacks never read it.
     */
    private static final String UTTERANCE_ID = "pronouncer";
    private static Pronouncer sInstance;

    /**
     * Posting through this handler runs every listener call on the main thread, where listeners
     * touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextToSpeech mTts;
    /**
     * True only after init reported SUCCESS; while it is false after the engine exists, playByEn
     * only records the request.
     */
    private boolean mReady;
    private boolean mPlaying;
    private boolean mLoop;
    private String mText;
    private OnPronounceListener mListener;

    public static synchronized Pronouncer getInstance() {
        if (sInstance == null) {
            sInstance = new Pronouncer();
        }
        return sInstance;
    }

    public void setListener(OnPronounceListener listener) {
        mListener = listener;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void playByEn(String text, boolean loop) {
        mText = text;
        mLoop = loop;
        // Set before the engine is created so onInit can tell that a request is waiting.
        mPlaying = true;
        if (mTts == null) {
            mTts = new TextToSpeech(Utils.getApp(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    mReady = status == TextToSpeech.SUCCESS;
                    if (!mReady) {
                        onError();
                    } else if (mPlaying) {
                        // The language is set only here, on successful init, before the first
                        // speak.
                        mTts.setLanguage(Locale.US);
                        speak();
                    }
                }
            });
            mTts.setOnUtteranceProgressListener(new ProgressListener());
        } else if (mReady) {
            speak();
        }
    }

    public void stop() {
        mPlaying = false;
        if (mTts != null) {
            mTts.stop();
        }
    }

    private void speak() {
        // QUEUE_FLUSH drops whatever is being spoken, so a new call replaces the current text
        // instead of queueing after it.
        if (mTts.speak(mText, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID) != TextToSpeech.SUCCESS) {
            onError();
        }
    }

    private void onError() {
        mPlaying = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onPlayErr();
                }
            }
        });
    }

    private final class ProgressListener extends UtteranceProgressListener {

        @Override
        public void onStart(String utteranceId) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onPlayStart();
                        // Progress starts at 0 of the text length, e.g. 0 of 12 for "Good
                        // morning".
                        mListener.onUpdatePlayTime(0, mText.length());
                    }
                }
            });
        }

        @Override
        public void onRangeStart(String utteranceId, final int start, final int end, int frame) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        // Reports the end of the range about to be spoken, so progress jumps a
                        // word at a time: "Good" gives 4 of 12, then "morning" gives 12 of 12.
                        mListener.onUpdatePlayTime(end, mText.length());
                    }
                }
            });
        }

        @Override
        public void onDone(String utteranceId) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // After stop, a finishing utterance reports nothing.
                    if (!mPlaying) {
                        return;
                    }
                    if (mLoop) {
                        // Looping speaks the same text again with no completion callback, and
                        // mPlaying stays true.
                        speak();
                        return;
                    }
                    mPlaying = false;
                    if (mListener != null) {
                        // Forces full progress before completion, because range updates depend on
                        // the engine and may not reach the last character.
                        mListener.onUpdatePlayTime(mText.length(), mText.length());
                        mListener.onPlayComplete();
                    }
                }
            });
        }

        @Override
        public void onError(String utteranceId) {
            Pronouncer.this.onError();
        }
    }
}
