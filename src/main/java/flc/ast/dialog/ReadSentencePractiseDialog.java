/*
 * Practice dialog for a single sentence. It shows the English and Chinese text, speaks the English
 * through Pronouncer, opens a RecordingAudioDialog for new recordings, and lists those recordings
 * for playback through an AudioPlayerImpl. One ReadSentenceItemClickListener type handles both the
 * recording list's child clicks and the recording dialog's callback, and each instance is given
 * this dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.endic.lib.model.Pronouncer;

import flc.ast.R;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.bean.SentenceBean;
import flc.ast.databinding.DialogReadPractiseStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.audio.AudioPlayerImpl;

import app.listener.ReadSentencePlayListener;
import app.listener.ReadSentenceItemClickListener;

public class ReadSentencePractiseDialog extends BaseSmartDialog<DialogReadPractiseStyleBinding> implements View.OnClickListener {

    /**
     * Must be set before show(), because initView reads both texts right away and the play button
     * reads the English text again.
     */
    public SentenceBean mSentence;

    public ReadSentencePractiseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_read_practise_style;
    }

    private AudioPlayerImpl mAudioPlayer;
    /**
     * Starts empty in initView; CollectionUtils.isEmpty in the dismiss wrapper treats null as
     * empty, which covers a dismiss that comes before initView.
     */
    private List<String> mFileList;
    private AudioRecordAdapter mAudioRecordAdapter;

    /**
     * Each static accessor returns null until initView has run.
     */
    public static AudioPlayerImpl getAudioPlayer(ReadSentencePractiseDialog dialog) {
        return dialog.mAudioPlayer;
    }

    public static AudioRecordAdapter getAudioRecordAdapter(ReadSentencePractiseDialog dialog) {
        return dialog.mAudioRecordAdapter;
    }

    public static List getFileList(ReadSentencePractiseDialog dialog) {
        return dialog.mFileList;
    }

    @Override
    public void initView(View view) {
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new ReadSentencePlayListener(this));
        mFileList = new ArrayList<>();
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mAudioRecordAdapter = new AudioRecordAdapter();
        mDataBinding.rvRecord.setAdapter(mAudioRecordAdapter);
        mDataBinding.tvEnglish.setText(mSentence.getEng());
        mDataBinding.tvChinese.setText(mSentence.getCn());

        // Child clicks are reported only for the delete label and the play icon of each recording
        // row.
        mAudioRecordAdapter.addChildClickViewIds(R.id.tvDelete,R.id.ivPlay);

        mAudioRecordAdapter.setOnItemChildClickListener(new ReadSentenceItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.ivRecord) {
            showRecordingDialog();
        } else if (id == R.id.ivPlay) {
            // Speech goes through Pronouncer, not mAudioPlayer, so the stop in onStop does not
            // cover it.
            Pronouncer.getInstance().playByEn(mSentence.getEng());
        }
    }

    private void showRecordingDialog() {
        // A new recording dialog is built on each tap, with a fresh listener bound to this dialog.
        RecordingAudioDialog dialog = new RecordingAudioDialog(getContext());
        dialog.setListener(new ReadSentenceItemClickListener(this));
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A recording that is playing ends with the dialog.
        mAudioPlayer.stop();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener dismissListener) {
        // The recorded files are deleted when the dialog closes, after the given listener has run.
        super.setOnDismissListener(dialog -> {
            // A null listener skips straight to file deletion, so cleanup happens even when no
            // listener is supplied.
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
            if (!CollectionUtils.isEmpty(mFileList)) {
                for (String file : mFileList) {
                    FileUtils.delete(file);
                }
            }
        });
    }
}
