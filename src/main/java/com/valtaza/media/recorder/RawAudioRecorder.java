/*
 * Holds the settings and the state of a raw AudioRecord capture that runs on its own thread. A
 * caller builds a RecParam with its Builder, which checks that the device accepts the rate,
 * channel and format and that a file path is set. The caller passes that RecParam to start, which
 * hands it with this recorder to a RecordRunnable on a new thread. pause, resume and stop move the
 * state among REC, PAUSE and IDLE and keep mRecDuration as the sum of finished spans. Each real
 * change is posted to the main thread as a TaskRunnable.
 */
package com.valtaza.media.recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.task.TaskRunnable;

@Keep
public class RawAudioRecorder {

    @Keep
    public static class RecParam {
        int audioSource;
        int sampleRateInHz;
        int channelConfig;
        int audioFormat;
        int bufferSizeInBytes;
        long recDuration;
        String recFilePath;

        public RecParam(int audioSource, int sampleRateInHz, int channelConfig,
                        int audioFormat, int bufferSizeInBytes, long recDuration, String recFilePath) {

            this.audioSource = audioSource;
            this.sampleRateInHz = sampleRateInHz;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
            this.bufferSizeInBytes = bufferSizeInBytes;
            this.recDuration = recDuration;
            this.recFilePath = recFilePath;
        }

        @Keep
        public static class Builder {
            int audioSource;
            int sampleRateInHz;
            int channelConfig;
            int audioFormat;
            long recDuration = 0L;
            String recFilePath;

            public Builder audioFormat(int audioFormat) {
                this.audioFormat = audioFormat;
                return this;
            }

            public Builder audioSource(int audioSource) {
                this.audioSource = audioSource;
                return this;
            }

            public RecParam build() {
                // A zero or negative minimum buffer means AudioRecord rejects this rate, channel
                // mask and encoding, so build fails before any recording thread starts.
                int bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
                if (bufferSizeInBytes <= 0) {
                    throw new RuntimeException("build: this device do not support sampleRateInHz:" + sampleRateInHz +
                            ", channelConfig:" + channelConfig + ", audioFormat:" + audioFormat);
                }
                // The path has no default, so leaving it unset or empty is rejected.
                if (TextUtils.isEmpty(recFilePath)) {
                    throw new RuntimeException("build: you have to call recFilePath(String recFilePath) to set the recFilePath.");
                }

                return new RecParam(audioSource, sampleRateInHz, channelConfig, audioFormat,
                        bufferSizeInBytes, recDuration, recFilePath);
            }

            public Builder channelConfig(int channelConfig) {
                this.channelConfig = channelConfig;
                return this;
            }

            public Builder recDuration(long recDuration) {
                this.recDuration = recDuration;
                return this;
            }

            public Builder recFilePath(String recFilePath) {
                this.recFilePath = recFilePath;
                return this;
            }

            public Builder sampleRateInHz(int sampleRateInHz) {
                this.sampleRateInHz = sampleRateInHz;
                return this;
            }
        }
    }

    private static RawAudioRecorder sInstance = null;

    private RawAudioRecorder() {

    }

    public synchronized static RawAudioRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new RawAudioRecorder();
        }
        return sInstance;
    }

    /**
     * 缓存录音状态
     */
    RecState mState = RecState.IDLE;
    /**
     * 开始录音时间戳
     */
    long mStartRecTime;
    /**
     * 录制时长
     */
    long mRecDuration = 0L;
    /**
     * 记录当前录制文件路径
     */
    String mRecFilePath;

    /**
     * Equal states are ignored. The new state is stored at once on the calling thread, while the
     * listener hears of it later on the main looper.
     */
    final void onStateChanged(RecState oldState, RecState newState) {
        if (newState == oldState)
            return;
        mState = newState;
        mHandler.post(new TaskRunnable(this, oldState, newState));
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private StateListener stateListener;

    /**
     * Gives code outside the class read access to the private listener.
     */
    public static StateListener access$600(RawAudioRecorder recorder) {
        return recorder.stateListener;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Adds the live span only in REC: 3000 ms banked by a pause plus a resume 2000 ms ago returns
     * 5000.
     */
    public long getRecDuration() {
        long recDuration = mRecDuration;
        if (mState == RecState.REC) {
            recDuration = System.currentTimeMillis() - mStartRecTime + mRecDuration;
        }
        return recDuration;
    }

    public String getRecFilePath() {
        return mRecFilePath;
    }

    public RecState getState() {
        return mState;
    }

    /**
     * Banks the span since the last start or resume before leaving REC, so time stops counting
     * while paused.
     */
    public void pause() {
        if (mState == RecState.REC) {
            mRecDuration = System.currentTimeMillis() - mStartRecTime + mRecDuration;
            onStateChanged(mState, RecState.PAUSE);
        }
    }

    public void resume() {
        if (mState == RecState.PAUSE) {
            // Only the start time resets; the banked total carries over and the next span adds
            // onto it.
            mStartRecTime = System.currentTimeMillis();
            onStateChanged(mState, RecState.REC);
        }
    }


    boolean isWorking = false;

    public void start(@NonNull RecParam recParam) {
        // While isWorking is true, further starts return at once, so a second start cannot launch
        // another thread.
        if (isWorking)
            return;
        isWorking = true;
        // The total resets per session here; mStartRecTime is not set in this method.
        mRecDuration = 0;
        Thread thread = new Thread(new RecordRunnable(this, recParam));
        thread.start();
    }

    public void stop() {
        if (mState == RecState.IDLE)
            return;
        // Banks the final span only from REC; from PAUSE it was already banked by pause.
        if (mState == RecState.REC) {
            mRecDuration = System.currentTimeMillis() - mStartRecTime + mRecDuration;
        }
        onStateChanged(mState, RecState.IDLE);
    }

}
