/*
 * Records microphone audio to AMR-NB files through one shared instance, tracks how long it has
 * recorded and reports state changes to registered listeners. start calls stop first, then
 * prepares a fresh MediaRecorder on a new file and enters state 2. stop releases the recorder,
 * adds the running span to recordedDuration and returns to state 1. getRecDuration and
 * isLimitReached both read startTime and recordedDuration, which only start and stop change.
 */
package com.valtaza.media.recorder;

import android.media.MediaRecorder;
import android.text.TextUtils;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.ArrayList;

import config.RecorderConfig;
import stark.common.basic.utils.FileUtil;

import flc.ast.R;

/**
 * 录制 amr 音频.
 */
public final class AmrRecorder {

    public static AmrRecorder instance;

    /**
     * Synchronized on the class so two first callers cannot build two instances. The listener list
     * must exist before addListener or notifyState lock on it.
     */
    public synchronized static AmrRecorder getInstance() {
        if (instance == null) {
            AmrRecorder amrRecorder = new AmrRecorder();
            amrRecorder.maxDurationMs = 5000;
            amrRecorder.listeners = new ArrayList<>();
            amrRecorder.state = 1;
            amrRecorder.defaultConfig = new RecorderConfig(9);
            instance = amrRecorder;
        }
        return instance;
    }

    public MediaRecorder recorder;
    public RecorderConfig config;
    public RecorderConfig defaultConfig;
    public String filePath;
    public long maxDurationMs;
    public long startTime;
    public long recordedDuration;
    public ArrayList listeners;
    // 录制状态：1 未录制，2 录制中
    public int state;

    public final void addListener(RecStateListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * State 1 always counts as reached. In state 2 the live total is compared: with
     * recordedDuration 0, a start 4000 ms ago and a limit of 5000, 4000 >= 5000 is false.
     */
    public final boolean isLimitReached() {
        if (state == 1) {
            return true;
        }
        if (state == 2) {
            return System.currentTimeMillis() + recordedDuration - startTime >= maxDurationMs;
        }
        return recordedDuration >= maxDurationMs;
    }

    public final long getRecDuration() {
        long recDuration = recordedDuration;
        if (state == 2) {
            recDuration = System.currentTimeMillis() - startTime + recDuration;
        }
        return recDuration;
    }

    public final void notifyState(int state) {
        synchronized (listeners) {
            int size = listeners.size();
            for (int index = 0; index < size; index++) {
                ((RecStateListener) listeners.get(index)).onState(state);
            }
        }
    }

    public final void start() {
        // Releases any recorder still held and reports state 1 first, so a restart never keeps the
        // previous MediaRecorder.
        stop();
        recorder = new MediaRecorder();
        if (config == null) {
            config = defaultConfig;
        }
        // The source must be set before the output format, and the format before the encoder;
        // prepare comes after the output file.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 从麦克风源进行录音
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 设置输出格式
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 设置编码格式
        recorder.setAudioSamplingRate(8000);// 设置采样率
        String ext = ".amr";
        if (TextUtils.isEmpty(ext))
            ext = ".amr";
        // The name is the localized prefix, an underscore, the current epoch milliseconds and the
        // extension, so each start writes a new file.
        String name = Utils.getApp().getString(R.string.record_file_prefix) + "_" + System.currentTimeMillis() + ext;
        String dirPath = "/work/rec";
        if (TextUtils.isEmpty(dirPath))
            dirPath = "/work/rec";
        filePath = FileUtil.generateFilePathByName(dirPath, name);
        recorder.setOutputFile(filePath);// 指定音频文件路径
        // On failure the recorder is released and cleared, and the method returns with state still
        // 1 from stop, so listeners never hear a start.
        try {
            recorder.prepare();// 准备录音
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            U_2.a(R.string.record_failed);
            return;
        }
        recorder.start();// 开始录音
        state = 2;
        // Each recording is timed from zero; earlier totals are discarded before listeners hear
        // of the start.
        recordedDuration = 0;
        startTime = System.currentTimeMillis();
        notifyState(state);
    }

    public final void stop() {
        if (recorder != null) {
            try {
                recorder.stop();// 停止录音
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();// 释放资源
            recorder = null;
        }
        if (state == 2) {
            // Folds this session's span into the total before the state reset, so getRecDuration
            // after stop still reports the length.
            recordedDuration = recordedDuration + (System.currentTimeMillis() - startTime);
        }
        // Listeners hear 1 only on a real change; stopping an idle recorder stays silent.
        if (state != 1) {
            notifyState(1);
        }
        state = 1;
    }
}
