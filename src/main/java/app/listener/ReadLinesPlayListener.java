/*
 * Keeps the ReadLinesPractiseDialog list in step with its audio player, so that once playback
 * reports it has stopped, no row stays marked as playing.
 */
package app.listener;

import flc.ast.dialog.ReadLinesPractiseDialog;

import stark.common.basic.media.audio.IAudioPlayer;

public final class ReadLinesPlayListener implements IAudioPlayer.IListener
{
    public final ReadLinesPractiseDialog dialog;

    public ReadLinesPlayListener(ReadLinesPractiseDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onPlayChange(final boolean b) {
        if (!b) {
            // -1 means no row is playing; the full refresh clears the old row's marker.
            ReadLinesPractiseDialog.getAudioRecordAdapter(this.dialog).playingPosition = -1;
            ReadLinesPractiseDialog.getAudioRecordAdapter(this.dialog).notifyDataSetChanged();
        }
    }
    
    @Override
    public final void onUpdatePlayTime(final int n, final int n2) {
    }
}
