/*
 * Exposes the views of the sentence detail screen as final fields: English and Chinese text, an
 * index label, back, collect and play images, the mode views drawn as StkTextView and two
 * StkRelativeLayout containers. Every field is set once in the constructor from views that already
 * exist, so none of them can later point at a different view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySentenceDetailBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivCollect;

  public final ImageView ivPlay;

  public final StkRelativeLayout container1;

  public final StkRelativeLayout container2;

  public final TextView tvCn;

  public final TextView tvEng;

  public final TextView tvIndex;

  public final StkTextView tvInputMode;

  public final StkTextView tvListenMode;

  public final TextView llLoopPlay;

  public final TextView tvReadMode;

  public ActivitySentenceDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack,
      ImageView ivCollect,
      ImageView ivPlay,
      StkRelativeLayout container1,
      StkRelativeLayout container2,
      TextView tvCn,
      TextView tvEng,
      TextView tvIndex,
      StkTextView tvInputMode,
      StkTextView tvListenMode,
      TextView llLoopPlay,
      TextView tvReadMode) {
    // Passing 0 as the local field count tells ViewDataBinding there are no observable variables
    // to track for this layout.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivPlay = ivPlay;
    this.container1 = container1;
    this.container2 = container2;
    this.tvCn = tvCn;
    this.tvEng = tvEng;
    this.tvIndex = tvIndex;
    this.tvInputMode = tvInputMode;
    this.tvListenMode = tvListenMode;
    this.llLoopPlay = llLoopPlay;
    this.tvReadMode = tvReadMode;
  }
}
