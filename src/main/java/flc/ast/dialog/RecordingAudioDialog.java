/*
 * Bottom dialog that drives the shared AmrRecorder singleton for a single-sentence recording.
 * initView caps the recording length and registers this dialog's RecorderStateListener. It then
 * picks one of three paths from the recorder's state: request RECORD_AUDIO permission, stop the
 * recorder, or pass U_2.b an over-limit message. The handler, timer runnable, duration label,
 * recorder and caller's contract are private and are reached through static accessors that take
 * the dialog.
 */
package flc.ast.dialog;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.U_2;
import com.valtaza.media.recorder.AmrRecorder;
import com.valtaza.media.recorder.RecStateListener;

import flc.ast.R;
import flc.ast.activity.DelegatingClickListener;
import flc.ast.activity.RecorderStateListener;
import flc.ast.databinding.DialogRecordingVoiceStyle1Binding;

import task.DelayedStateRunnable;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

import app.listener.ReadSentenceClickContract;
import app.listener.RecordingPermissionCallback;

public class RecordingAudioDialog extends BaseSmartDialog<DialogRecordingVoiceStyle1Binding> {

    private AmrRecorder mAudioRecorder;
    /**
     * The no-argument constructor binds the handler to the looper of the thread that builds the
     * dialog.
     */
    private Handler mHander = new Handler();
    private Runnable mTaskUpdateTime = new DelayedStateRunnable(this,4);
    private TextView mTvDuration;
    /**
     * Each dialog holds one listener instance, so the same object added in initView can be removed
     * on dismiss.
     */
    private RecStateListener mStateListener = new RecorderStateListener(this,1);

    private ReadSentenceClickContract listener;

    public RecordingAudioDialog(@NonNull Context context) {
        super(context);
    }

    public static ReadSentenceClickContract getListener(RecordingAudioDialog dialog) {
        return dialog.listener;
    }

    public static AmrRecorder getAudioRecorder(RecordingAudioDialog dialog) {
        return dialog.mAudioRecorder;
    }

    public static Handler getHandler(RecordingAudioDialog dialog) {
        return dialog.mHander;
    }

    public static Runnable getTaskUpdateTime(RecordingAudioDialog dialog) {
        return dialog.mTaskUpdateTime;
    }

    public static TextView getTvDuration(RecordingAudioDialog dialog) {
        return dialog.mTvDuration;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recording_voice_style1;
    }

    @Override
    public void initView(View view) {
        mAudioRecorder = AmrRecorder.getInstance();
        // This is written on the shared recorder each time, replacing any value another dialog
        // left; 1000 ms shows as 1 in the prompt below.
        mAudioRecorder.maxDurationMs = 1000L;
        mAudioRecorder.addListener(mStateListener);
        // The recorder outlives this dialog, so the dialog's listener leaves it when the dialog closes.
        setOnDismissListener(dialog -> mAudioRecorder.listeners.remove(mStateListener));

        mTvDuration = mDataBinding.label;

        // Only state 1 leads to the permission request, and the callback receives this dialog.
        if (mAudioRecorder.state == 1) {
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getContext().getString(R.string.adr_permission_deny_dialog_recorded_permission_desc))
                .callback(new RecordingPermissionCallback(this)).request();
        } else if (mAudioRecorder.isLimitReached()) {
            mAudioRecorder.stop();
        } else {
            // The prompt joins the message, maxDurationMs / 1000 in whole seconds (1000 / 1000 =
            // 1), and a unit string.
            U_2.b(getContext().getString(R.string.audio_over_limit_prompt) +
                mAudioRecorder.maxDurationMs / 1000L +
                getContext().getString(R.string.zss_rm_ads_unlock_time_unit)
            );
        }

        mDataBinding.icon.setOnClickListener(new DelegatingClickListener(this,2));
    }

    public void setListener(ReadSentenceClickContract listener) {
        this.listener = listener;
    }

}
