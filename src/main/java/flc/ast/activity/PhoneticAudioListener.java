/*
 * Swaps the phonetic play button's icon on the tag detail screen during playback: the playing icon
 * on start, the idle icon on end, and error reuses onPlayEnd so a failure also restores it.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class PhoneticAudioListener implements SimpleAudioPlayer.IListener {

    public final EngTagDetailActivity activity;

    public PhoneticAudioListener(EngTagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayStart() {
        activity.mDataBinding.ivPhoneticPlay.setImageResource(R.drawable.icon_playing_record);
    }

    @Override
    public final void onPlayEnd() {
        activity.mDataBinding.ivPhoneticPlay.setImageResource(R.drawable.icon_play_record);
    }

    @Override
    public final void onPlayErr() {
        onPlayEnd();
    }
}
