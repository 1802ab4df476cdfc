/*
 * Runs one capture on its own thread. It opens the output file, builds and starts an AudioRecord
 * from the RecParam, publishes the path and start time on the recorder, then reads into a buffer
 * until the recorder's state turns IDLE. Bytes are written only in REC state. Any I/O or runtime
 * failure calls stop on the recorder, and the finally block releases the AudioRecord and clears
 * isWorking either way.
 */
package com.valtaza.media.recorder;

import android.media.AudioRecord;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The raw recorder's capture thread: reads PCM from AudioRecord into the file asked for, skips
 * what comes in while paused, and ends on stop or when the asked duration is reached.
 */
final class RecordRunnable implements Runnable {

    private final RawAudioRecorder recorder;
    private final RawAudioRecorder.RecParam param;

    RecordRunnable(RawAudioRecorder recorder, RawAudioRecorder.RecParam param) {
        this.recorder = recorder;
        this.param = param;
    }

    @Override
    public void run() {
        AudioRecord audioRecord = null;
        try (FileOutputStream out = new FileOutputStream(param.recFilePath)) {
            audioRecord = new AudioRecord(param.audioSource, param.sampleRateInHz, param.channelConfig,
                    param.audioFormat, param.bufferSizeInBytes);
            audioRecord.startRecording();
            recorder.mRecFilePath = param.recFilePath;
            recorder.mStartRecTime = System.currentTimeMillis();
            recorder.onStateChanged(recorder.mState, RecState.REC);
            byte[] buffer = new byte[param.bufferSizeInBytes];
            while (recorder.mState != RecState.IDLE) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // read can return 0 or a negative error code, so only positive counts are written:
                // a read of 1024 bytes into a 4096-byte buffer writes just those 1024.
                if (recorder.mState == RecState.REC && read > 0) {
                    out.write(buffer, 0, read);
                }
                if (param.recDuration > 0 && recorder.getRecDuration() >= param.recDuration) {
                    recorder.stop();
                }
            }
        } catch (IOException | RuntimeException e) {
            recorder.stop();
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
            recorder.isWorking = false;
        }
    }
}
