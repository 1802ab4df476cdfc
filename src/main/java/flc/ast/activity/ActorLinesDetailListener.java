/*
 * Connects an ActorLinesDetailActivity to pronunciation playback and to an actor-lines data load.
 * Playback callbacks dismiss its loading dialog and select its play button while audio plays; on
 * completion or error they clear the button and stop the shared Pronouncer. A load result fills
 * its detail adapter.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.U_2;

import flc.ast.audio.OnPronounceListener;
import flc.ast.audio.Pronouncer;

import java.util.List;

public final class ActorLinesDetailListener implements OnPronounceListener, callback.ActorLinesDataCallback {
   public final ActorLinesDetailActivity activity;

   public ActorLinesDetailListener(ActorLinesDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onUpdatePlayTime(int current, int total) {
   }

   @Override
   public void onPlayComplete() {
      this.activity.mDataBinding.ivPlay.setSelected(false);
      Pronouncer.getInstance().stop();
   }

   @Override
   public void onPlayErr() {
      this.activity.dismissDialog();
      this.activity.mDataBinding.ivPlay.setSelected(false);
      Pronouncer.getInstance().stop();
   }

   @Override
   public void onPlayStart() {
      activity.dismissDialog();
      activity.mDataBinding.ivPlay.setSelected(true);
   }

   @Override
   public void onResult(boolean success, String msg, Object data) {
      // data is cast before success is tested, so it must be a List or null even when the load
      // fails; an empty or null list keeps the current rows.
      List list = (List) data;
      if (success) {
         if (!CollectionUtils.isEmpty(list)) {
            ActorLinesDetailActivity.getDetailAdapter(this.activity).setList(list);
         }
      } else {
         U_2.b(msg);
      }
   }
}
