/*
 * Handles the delete and play buttons on rows of a ReadLinesPractiseDialog recording list. It
 * drives the dialog's audio player and the adapter's playingPosition, which marks the row now
 * playing.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import flc.ast.R;
import flc.ast.dialog.ReadLinesPractiseDialog;

import stark.common.basic.utils.DialogUtil;

import app.confirm.ConfirmDialogListener;

public final class ReadLinesItemClickListener implements OnItemChildClickListener, ReadLinesClickContract
{
    public final ReadLinesPractiseDialog dialog;

    public ReadLinesItemClickListener(ReadLinesPractiseDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final int id = view.getId();
        // Deletion waits for the user to confirm; ConfirmDialogListener gets the row position, the
        // code 3 and this listener.
        if (id == R.id.tvDelete) {
            DialogUtil.asConfirm(dialog.getContext(), dialog.getContext().getString(R.string.dialog_tip_title), dialog.getContext().getString(R.string.delete_record_tip), new ConfirmDialogListener(n, 3, this)).show();
        }
        else if (view.getId() == R.id.ivPlay) {
            // Tapping the row already playing stops it without touching playingPosition;
            // ReadLinesPlayListener resets it to -1 when a stop is reported. Tapping another row
            // stops the current clip first, so only one plays at a time.
            if (ReadLinesPractiseDialog.getAudioPlayer(dialog).isPlaying()) {
                if (ReadLinesPractiseDialog.getAudioRecordAdapter(dialog).playingPosition == n) {
                    ReadLinesPractiseDialog.getAudioPlayer(dialog).stop();
                }
                else {
                    ReadLinesPractiseDialog.getAudioPlayer(dialog).stop();
                    ReadLinesPractiseDialog.getAudioPlayer(dialog).play(ReadLinesPractiseDialog.getAudioRecordAdapter(dialog).getItem(n));
                    ReadLinesPractiseDialog.getAudioRecordAdapter(dialog).playingPosition = n;
                    ReadLinesPractiseDialog.getAudioRecordAdapter(dialog).notifyDataSetChanged();
                }
            }
            else {
                // With nothing playing, the row's item is played and marked, and the whole list is
                // redrawn so the marker moves.
                ReadLinesPractiseDialog.getAudioPlayer(dialog).play(ReadLinesPractiseDialog.getAudioRecordAdapter(dialog).getItem(n));
                ReadLinesPractiseDialog.getAudioRecordAdapter(dialog).playingPosition = n;
                ReadLinesPractiseDialog.getAudioRecordAdapter(dialog).notifyDataSetChanged();
            }
        }
    }
}
