/*
 * When a popup closes, stops the EngTagDetailActivity's audio recorder if one exists and its state
 * equals 2; with no recorder or any other state, dismissal does nothing.
 */
package flc.ast.activity;

import android.widget.PopupWindow;

public final class EngTagDetailDismissListener implements PopupWindow.OnDismissListener {
   public final EngTagDetailActivity activity;

   public EngTagDetailDismissListener(EngTagDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss() {
      if (EngTagDetailActivity.getAudioRecorder(activity) != null) {
         if (EngTagDetailActivity.getAudioRecorder(activity).state == 2) {
            EngTagDetailActivity.getAudioRecorder(activity).stop();
         }
      }
   }
}
