package flc.ast.activity;

import android.widget.PopupWindow;

public final class EngTagDetailDismissListener implements PopupWindow.OnDismissListener {
   public final EngTagDetailActivity activity;

   public EngTagDetailDismissListener(EngTagDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss() {
      EngTagDetailActivity detailActivity = this.activity;
      // Closing the popup ends any recording in progress. The recorder may not exist yet, hence
      // the null check.
      if (EngTagDetailActivity.getAudioRecorder(detailActivity) != null) {
         if (EngTagDetailActivity.getAudioRecorder(detailActivity).state == 2) {
            EngTagDetailActivity.getAudioRecorder(detailActivity).stop();
         }
      }
   }
}
