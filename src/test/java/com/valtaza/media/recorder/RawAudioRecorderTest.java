/*
 * Records from a Robolectric AudioRecord source into a temporary file through the shared
 * RawAudioRecorder instance. The tests check the state changes told to the listener, how the
 * duration is kept across a pause, and stopping by itself at a requested duration. Recording runs
 * on another thread, so the tests poll with await and idle the main looper before reading the
 * listener's record. Because the instance is shared, tearDown stops it, waits until isWorking is
 * false and removes the listener, so one test's recording cannot reach the next.
 */
package com.valtaza.media.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** RawAudioRecorder records PCM through AudioRecord and tells its listener each state change (TaskRunnable type 10). */
@RunWith(RobolectricTestRunner.class)
public class RawAudioRecorderTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final RawAudioRecorder recorder = RawAudioRecorder.getInstance();
    /**
     * Each change is stored as "FROM>TO", for example "IDLE>REC".
     */
    private final List<String> changes = new ArrayList<>();

    @Before
    public void setUp() {
        // The microphone gives 5 ms of samples of the value 7 per read.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                sleep(5);
                // 160 bytes is 5 ms of 16-bit mono audio at 16 kHz: 16000 samples × 2 bytes ×
                // 0.005 s = 160.
                int n = Math.min(size, 160);
                Arrays.fill(data, offset, offset + n, (byte) 7);
                return n;
            }
        });
        recorder.setStateListener((from, to) -> changes.add(from + ">" + to));
    }

    @After
    public void tearDown() {
        recorder.stop();
        await(() -> !recorder.isWorking);
        recorder.setStateListener(null);
    }

    private RawAudioRecorder.RecParam param(File file, long duration) {
        // The first test passes a duration of 0 and stops the recording by hand. The second passes
        // 100 and expects the recorder to stop by itself.
        return new RawAudioRecorder.RecParam.Builder().audioSource(MediaRecorder.AudioSource.MIC).sampleRateInHz(16000)
                .channelConfig(AudioFormat.CHANNEL_IN_MONO).audioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .recDuration(duration).recFilePath(file.getPath()).build();
    }

    @Test
    public void startPauseResumeStopRecordPcmKeepTheTimeAndTellEachChange() throws Exception {
        File file = folder.newFile("rec.pcm");
        long began = System.currentTimeMillis();
        recorder.start(param(file, 0));
        await(() -> recorder.getState() == RecState.REC);
        sleep(150);
        recorder.pause();
        // The duration and file size are read at the pause so the test can show that neither moves
        // while paused.
        long paused = recorder.getRecDuration();
        long size = file.length();
        sleep(150);
        assertEquals(paused, recorder.getRecDuration());
        // Up to 320 bytes, two 160-byte reads, may still land after the pause.
        assertTrue(file.length() - size <= 320);
        recorder.resume();
        sleep(150);
        recorder.stop();
        // The elapsed time is taken right after stop, so the checks below have an upper bound.
        long elapsed = System.currentTimeMillis() - began;
        await(() -> !recorder.isWorking);
        // The state changes reach the listener through the main looper, so it is idled before
        // reading changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("IDLE>REC", "REC>PAUSE", "PAUSE>REC", "REC>IDLE"), changes);
        assertEquals(file.getPath(), recorder.getRecFilePath());
        long duration = recorder.getRecDuration();
        // Two spans of 150 ms were recorded, so the duration is at least 300. The 150 ms pause
        // must not count, so it is at most elapsed minus 150.
        assertTrue("duration " + duration, duration >= 300 && duration <= elapsed - 150);
        byte[] pcm = Files.readAllBytes(file.toPath());
        // The file must have grown since the pause, and both its first and its last bytes hold the
        // source's value 7.
        assertTrue(pcm.length > size && pcm[0] == 7 && pcm[pcm.length - 1] == 7);
    }

    @Test
    public void recordingStopsByItselfAtTheAskedDuration() throws Exception {
        recorder.start(param(folder.newFile("short.pcm"), 100));
        await(() -> !recorder.isWorking);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("IDLE>REC", "REC>IDLE"), changes);
        assertTrue(recorder.getRecDuration() >= 100);
    }

    /**
     * Polls up to 500 times with 10 ms between checks, about 5 s, then fails if the condition
     * still does not hold.
     */
    private static void await(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked so that the lambdas and helpers calling sleep
            // need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
