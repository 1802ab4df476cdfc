/*
 * Holds the views of the actor lines detail screen: back, collect, cover, practise, loop, play,
 * previous and next buttons, the lines list and the title and description texts. Each is passed to
 * the constructor and kept in a final field, so the set of views stays fixed for the life of the
 * binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityActorLinesDetailBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivCollect;

  public final ImageView ivCover;

  public final ImageView ivActorLinesDetailPractise;

  public final ImageView ivActorLinesDetailLoop;

  public final ImageView ivPlay;

  public final ImageView ivActorLinesDetailPre;

  public final ImageView ivActorLinesDetailNext;

  public final StkRecycleView rvLines;

  public final TextView tvDesc;

  public final TextView tvTitle;

  public ActivityActorLinesDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivCollect, ImageView ivCover, ImageView ivActorLinesDetailPractise, ImageView ivActorLinesDetailLoop, ImageView ivPlay, ImageView ivActorLinesDetailPre, ImageView ivActorLinesDetailNext, StkRecycleView rvLines, TextView tvDesc, TextView tvTitle) {
    // 0 tells the data binding base class there are no observable fields to track, so this binding
    // only holds view references.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivActorLinesDetailPractise = ivActorLinesDetailPractise;
    this.ivActorLinesDetailLoop = ivActorLinesDetailLoop;
    this.ivPlay = ivPlay;
    this.ivActorLinesDetailPre = ivActorLinesDetailPre;
    this.ivActorLinesDetailNext = ivActorLinesDetailNext;
    this.rvLines = rvLines;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
