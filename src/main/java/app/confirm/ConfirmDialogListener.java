/*
 * Deletes one recording from a read-aloud dialog once the user confirms. The kind picks whether
 * the owner is a lines row listener (3) or a sentence row listener (any other value). From that
 * listener's dialog it takes the audio player, the record adapter, the file list and the record
 * list view. Playback stops first if the row being deleted is the one playing. Then the path
 * leaves the file list, its file is deleted, the adapter row is removed, and the list view is
 * hidden once no rows remain.
 */
package app.confirm;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import app.listener.ReadLinesItemClickListener;
import app.listener.ReadSentenceItemClickListener;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.dialog.ReadLinesPractiseDialog;
import flc.ast.dialog.ReadSentencePractiseDialog;
import stark.common.basic.media.audio.AudioPlayerImpl;

/**
 * Confirms deleting recording n of a read-aloud dialog: kind 3 for the lines dialog, kind 4 for
 * the sentence dialog. The recording stops if it is playing, and its file is removed.
 */
public final class ConfirmDialogListener implements OnConfirmListener {

    public final int position;
    /**
     * Any value but 3 takes the sentence branch, so owner must be of the matching listener type or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ConfirmDialogListener(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        AudioPlayerImpl player;
        AudioRecordAdapter adapter;
        List fileList;
        View recordList;
        if (kind == 3) {
            ReadLinesPractiseDialog dialog = ((ReadLinesItemClickListener) owner).dialog;
            player = ReadLinesPractiseDialog.getAudioPlayer(dialog);
            adapter = ReadLinesPractiseDialog.getAudioRecordAdapter(dialog);
            fileList = ReadLinesPractiseDialog.getFileList(dialog);
            recordList = dialog.mDataBinding.rvRecord;
        } else {
            ReadSentencePractiseDialog dialog = ((ReadSentenceItemClickListener) owner).dialog;
            player = ReadSentencePractiseDialog.getAudioPlayer(dialog);
            adapter = ReadSentencePractiseDialog.getAudioRecordAdapter(dialog);
            fileList = ReadSentencePractiseDialog.getFileList(dialog);
            recordList = dialog.mDataBinding.rvRecord;
        }
        // Checked before removeAt, which shifts later rows up one place; -1 marks that nothing is
        // playing.
        if (adapter.playingPosition == position) {
            player.stop();
            adapter.playingPosition = -1;
        }
        // Read before the row is removed; path is a String, so List.remove(Object) removes the
        // first equal entry by value, not by index.
        String path = adapter.getItem(position);
        fileList.remove(path);
        FileUtils.delete(path);
        adapter.removeAt(position);
        if (adapter.getData().isEmpty()) {
            recordList.setVisibility(View.GONE);
        }
    }
}
