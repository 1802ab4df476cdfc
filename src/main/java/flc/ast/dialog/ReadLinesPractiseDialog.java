/*
 * Practice dialog for a list of English sentences. It shows the lines in one list and the user's
 * recordings in another, opens a RecordingLineAudioDialog for new recordings, and plays recordings
 * back through an AudioPlayerImpl. initView builds the player, the file list and both adapters, so
 * the static accessors return null before it runs. The same ReadLinesItemClickListener type serves
 * both the recording list's child clicks and the recording dialog's callback, each built with this
 * dialog as its owner.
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

import flc.ast.R;
import flc.ast.adapter.ActorLinesDetailAdapter;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.databinding.DialogReadLinesPractiseStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.bean.StkResEnSentence;

import app.listener.ReadLinesPlayListener;
import app.listener.ReadLinesItemClickListener;

public class ReadLinesPractiseDialog extends BaseSmartDialog<DialogReadLinesPractiseStyleBinding> implements View.OnClickListener {
    /**
     * Sentences given by the caller; they are shared with the lines adapter and passed on to each
     * recording dialog.
     */
    private List<StkResEnSentence> mEnSentenceList;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_read_lines_practise_style;
    }

    public ReadLinesPractiseDialog(@NonNull Context context, List<StkResEnSentence> mEnSentenceList) {
        super(context);
        this.mEnSentenceList = mEnSentenceList;
    }

    private AudioPlayerImpl mAudioPlayer;
    /**
     * Starts empty in initView; CollectionUtils.isEmpty in the dismiss wrapper also treats null as
     * empty, which covers a dismiss that comes before initView.
     */
    private List<String> mFileList;
    private ActorLinesDetailAdapter mDetailAdapter;
    private AudioRecordAdapter mAudioRecordAdapter;

    /**
     * These static accessors give code that holds the dialog its private player, recording adapter
     * and file list; each returns null until initView has run.
     */
    public static AudioPlayerImpl getAudioPlayer(ReadLinesPractiseDialog dialog) {
        return dialog.mAudioPlayer;
    }

    public static AudioRecordAdapter getAudioRecordAdapter(ReadLinesPractiseDialog dialog) {
        return dialog.mAudioRecordAdapter;
    }

    public static List getFileList(ReadLinesPractiseDialog dialog) {
        return dialog.mFileList;
    }

    @Override
    public void initView(View view) {
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new ReadLinesPlayListener(this));
        mFileList = new ArrayList<>();
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);

        mDataBinding.rvLines.setLayoutManager(new LinearLayoutManager(getContext()));
        mDetailAdapter = new ActorLinesDetailAdapter();
        mDataBinding.rvLines.setAdapter(mDetailAdapter);
        mDetailAdapter.setList(mEnSentenceList);
        mDetailAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mAudioRecordAdapter = new AudioRecordAdapter();
        mDataBinding.rvRecord.setAdapter(mAudioRecordAdapter);
        // Only taps on the delete label and the play icon inside a recording row reach the child
        // click listener.
        mAudioRecordAdapter.addChildClickViewIds(R.id.tvDelete,R.id.ivPlay);

        mAudioRecordAdapter.setOnItemChildClickListener(new ReadLinesItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.ivRecord) {
            showRecordingDialog();
        }
    }

    private void showRecordingDialog() {
        // Each tap builds a new recording dialog with the same sentence list and a fresh listener
        // bound to this dialog.
        RecordingLineAudioDialog dialog = new RecordingLineAudioDialog(getContext(), mEnSentenceList);
        dialog.setListener(new ReadLinesItemClickListener(this));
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
            // A null listener skips straight to file deletion, so cleanup still happens when the
            // caller supplies none.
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
