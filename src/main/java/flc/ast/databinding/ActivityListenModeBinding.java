/*
 * Holds the views of the listen mode screen: audio and back buttons, the sentence list, a seek
 * bar, the Chinese text and the done and reset texts. PronouncerListener with kind 1 drives the
 * audio button and the seek bar during playback.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityListenModeBinding extends ViewDataBinding {
  /**
   * Selected while the sentence plays; cleared on completion or error.
   */
  public final ImageView ivAudio;

  public final ImageView ivBack;

  public final RecyclerView rvSentence;

  /**
   * Its max is set on the first progress update of a playback, then only its progress moves.
   */
  public final SeekBar sbProgress;

  public final TextView tvCn;

  public final TextView tvInputDone;

  public final TextView tvReset;

  public ActivityListenModeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAudio, ImageView ivBack, RecyclerView rvSentence, SeekBar sbProgress, TextView tvCn, TextView tvInputDone, TextView tvReset) {
    super(_bindingComponent, _root, 0);
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.rvSentence = rvSentence;
    this.sbProgress = sbProgress;
    this.tvCn = tvCn;
    this.tvInputDone = tvInputDone;
    this.tvReset = tvReset;
  }
}
