/*
 * Mirrors an audio player's playing state onto the record-playback button of an
 * EngTagDetailActivity: selected while playing, deselected otherwise, with play-time updates
 * ignored.
 */
package flc.ast.activity;


import stark.common.basic.media.audio.IAudioPlayer;

public final class EngTagAudioListener implements IAudioPlayer.IListener {
   public final EngTagDetailActivity activity;

   public EngTagAudioListener(EngTagDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPlayChange(boolean playing) {
      if (playing) {
         activity.mDataBinding.ivPlayRecord.setSelected(true);
      } else {
         activity.mDataBinding.ivPlayRecord.setSelected(false);
      }
   }

   @Override
   public final void onUpdatePlayTime(int current, int total) {
   }
}
