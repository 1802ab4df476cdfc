/*
 * Bottom dialog that records against a list of sentence lines, using the shared AmrRecorder
 * singleton and showing the lines in an ActorLinesDetailAdapter with no row selected. initView
 * caps the length, registers this dialog's RecorderStateListener and fills the list. It then acts
 * on the recorder state it read before building the list: request RECORD_AUDIO permission, stop
 * the recorder, or pass U_2.b an over-limit message. Private state is handed out through static
 * accessors that take the dialog.
 */
package flc.ast.dialog;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.U_2;
import com.valtaza.media.recorder.AmrRecorder;
import com.valtaza.media.recorder.RecStateListener;

import flc.ast.R;
import flc.ast.activity.DelegatingClickListener;
import flc.ast.activity.RecorderStateListener;
import flc.ast.adapter.ActorLinesDetailAdapter;
import flc.ast.databinding.DialogRecordingLineStyleBinding;

import java.util.List;

import task.DelayedStateRunnable;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResEnSentence;

import app.listener.ReadLinesClickContract;
import app.listener.RecordingLinePermissionCallback;

public class RecordingLineAudioDialog extends BaseSmartDialog<DialogRecordingLineStyleBinding> {


    private AmrRecorder mAudioRecorder;
    /**
     * Bound to the looper of the thread that builds the dialog.
     */
    private Handler mHander = new Handler();
    private Runnable mTaskUpdateTime = new DelayedStateRunnable(this,5);
    private TextView mTvDuration;
    /**
     * Each dialog holds one instance, which lets the dismiss listener remove exactly the object
     * initView added.
     */
    private RecStateListener mStateListener = new RecorderStateListener(this,2);

    private ReadLinesClickContract listener;

    public RecordingLineAudioDialog(@NonNull Context context, List<StkResEnSentence> beans) {
        super(context);
        this.beans = beans;
    }


    /**
     * Sentence list from the caller, given to the adapter as is.
     */
    private List<StkResEnSentence> beans;
    private ActorLinesDetailAdapter mDetailAdapter;

    public static ReadLinesClickContract getListener(RecordingLineAudioDialog dialog) {
        return dialog.listener;
    }

    public static AmrRecorder getAudioRecorder(RecordingLineAudioDialog dialog) {
        return dialog.mAudioRecorder;
    }

    public static Handler getHandler(RecordingLineAudioDialog dialog) {
        return dialog.mHander;
    }

    public static Runnable getTaskUpdateTime(RecordingLineAudioDialog dialog) {
        return dialog.mTaskUpdateTime;
    }

    public static TextView getTvDuration(RecordingLineAudioDialog dialog) {
        return dialog.mTvDuration;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recording_line_style;
    }

    @Override
    public void initView(View view) {
        mAudioRecorder = AmrRecorder.getInstance();
        // This is written on the shared recorder each time, replacing any value another dialog
        // set; 1000 ms shows as 1 in the prompt.
        mAudioRecorder.maxDurationMs = 1000L;
        mAudioRecorder.addListener(mStateListener);
        // The recorder outlives this dialog, so the dialog's listener leaves it when the dialog closes.
        setOnDismissListener(dialog -> mAudioRecorder.listeners.remove(mStateListener));
        mTvDuration = mDataBinding.label;

        // The state is captured here, before the list setup, and that captured value picks the
        // branch below.
        int state = mAudioRecorder.state;
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDetailAdapter = new ActorLinesDetailAdapter();
        mDataBinding.recyclerView.setAdapter(mDetailAdapter);
        // -1 matches no row index, so no line starts out selected.
        mDetailAdapter.selectedPosition = -1;
        mDetailAdapter.setList(beans);

        if (state == 1) {
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getContext().getString(R.string.adr_permission_deny_dialog_recorded_permission_desc))
                .callback(new RecordingLinePermissionCallback(this)).request();
        } else if (mAudioRecorder.isLimitReached()) {
            mAudioRecorder.stop();
        } else {
            // The prompt text is the message, then maxDurationMs / 1000 in whole seconds (1000 /
            // 1000 = 1), then the unit string.
            U_2.b(getContext().getString(R.string.audio_over_limit_prompt) +
                mAudioRecorder.maxDurationMs / 1000L +
                getContext().getString(R.string.zss_rm_ads_unlock_time_unit)
            );
        }

        mDataBinding.icon.setOnClickListener(new DelegatingClickListener(this,3));
    }

    public void setListener(ReadLinesClickContract listener) {
        this.listener = listener;
    }
}
