/*
 * Keeps the ReadSentencePractiseDialog list in step with its audio player, so that once playback
 * reports it has stopped, no row stays marked as playing.
 */
package app.listener;

import flc.ast.dialog.ReadSentencePractiseDialog;

import stark.common.basic.media.audio.IAudioPlayer;

public final class ReadSentencePlayListener implements IAudioPlayer.IListener
{
    public final ReadSentencePractiseDialog dialog;

    public ReadSentencePlayListener(ReadSentencePractiseDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onPlayChange(final boolean b) {
        if (!b) {
            // -1 means no row is playing; the full refresh clears the old row's marker.
            ReadSentencePractiseDialog.getAudioRecordAdapter(this.dialog).playingPosition = -1;
            ReadSentencePractiseDialog.getAudioRecordAdapter(this.dialog).notifyDataSetChanged();
        }
    }
    
    @Override
    public final void onUpdatePlayTime(final int n, final int n2) {
    }
}
