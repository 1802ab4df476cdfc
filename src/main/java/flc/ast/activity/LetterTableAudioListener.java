/*
 * Keeps the letter table adapter's highlight in step with audio playback: the letter the activity
 * reports as playing is marked on start, and the mark is cleared to null on both end and error.
 */
package flc.ast.activity;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class LetterTableAudioListener implements SimpleAudioPlayer.IListener {

    public final LetterTableActivity activity;

    public LetterTableAudioListener(LetterTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayStart() {
        activity.mLetterAdapter.setPlayingItem(LetterTableActivity.getPlayingLetter(activity));
    }

    @Override
    public final void onPlayEnd() {
        activity.mLetterAdapter.setPlayingItem(null);
    }

    @Override
    public final void onPlayErr() {
        activity.mLetterAdapter.setPlayingItem(null);
    }
}
