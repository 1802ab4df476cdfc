/*
 * Holds direct references to the views of the practice-result layout, so callers reach them
 * without looking them up by id. The views are a CircleBarView, text views for the counts, rate
 * and review, a LinearLayout with a StkRecycleView for failures, two image views and a
 * StkRelativeLayout container. The constructor only stores what it is given, one view per field,
 * and hands the root view to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPracticeResultBinding extends ViewDataBinding {
  public final CircleBarView circleProgress;

  public final ImageView tvAgain;

  public final ImageView ivBack;

  public final LinearLayout llFailure;

  public final StkRelativeLayout event1Container;

  public final StkRecycleView rvFailure;

  public final TextView tvCorrectNum;

  public final TextView tvErrorNum;

  public final TextView tvReview;

  public final TextView tvRate;

  public final TextView tvTotalNum;

  public ActivityPracticeResultBinding(DataBindingComponent _bindingComponent, View _root,
      CircleBarView circleProgress,
      ImageView tvAgain,
      ImageView ivBack,
      LinearLayout llFailure,
      StkRelativeLayout event1Container,
      StkRecycleView rvFailure,
      TextView tvCorrectNum,
      TextView tvErrorNum,
      TextView tvReview,
      TextView tvRate,
      TextView tvTotalNum) {
    // A local field count of 0 means the binding observes no data variables; it only exposes
    // views, and their content changes only when code writes to them.
    super(_bindingComponent, _root, 0);
    this.circleProgress = circleProgress;
    this.tvAgain = tvAgain;
    this.ivBack = ivBack;
    this.llFailure = llFailure;
    this.event1Container = event1Container;
    this.rvFailure = rvFailure;
    this.tvCorrectNum = tvCorrectNum;
    this.tvErrorNum = tvErrorNum;
    this.tvReview = tvReview;
    this.tvRate = tvRate;
    this.tvTotalNum = tvTotalNum;
  }
}
