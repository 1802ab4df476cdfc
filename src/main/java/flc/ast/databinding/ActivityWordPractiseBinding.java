/*
 * Holds every view of the word practice screen in public final fields. These cover the word and
 * the phonetic texts tvPhEn and tvPhAm, the LinearLayouts llEn and llAm, image views for back,
 * collect, play, ivEn, ivAm and tvConfirm, a SeekBar, a counter, a title, the StkRecycleView
 * rvWord, three StkRelativeLayout containers and a FrameLayout collectContainer. The constructor
 * assigns each argument to the field of the same name and hands the root to ViewDataBinding, so
 * the class has no behaviour beyond these references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWordPractiseBinding extends ViewDataBinding {
  public final FrameLayout collectContainer;

  public final ImageView ivAm;

  public final ImageView ivBack;

  public final ImageView ivCollect;

  public final ImageView ivEn;

  public final ImageView ivPlay;

  public final ImageView tvConfirm;

  public final LinearLayout llAm;

  public final LinearLayout llEn;

  public final StkRelativeLayout container1;

  public final StkRelativeLayout container2;

  public final StkRelativeLayout container3;

  public final StkRecycleView rvWord;

  /**
   * Typed as SeekBar, so callers get its seek listener and range methods as well as plain
   * progress.
   */
  public final SeekBar progressBar;

  public final TextView tvNum;

  public final TextView tvPhAm;

  public final TextView tvPhEn;

  public final TextView tvTitle;

  public final TextView tvWord;

  public ActivityWordPractiseBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout collectContainer,
      ImageView ivAm,
      ImageView ivBack,
      ImageView ivCollect,
      ImageView ivEn,
      ImageView ivPlay,
      ImageView tvConfirm,
      LinearLayout llAm,
      LinearLayout llEn,
      StkRelativeLayout container1,
      StkRelativeLayout container2,
      StkRelativeLayout container3,
      StkRecycleView rvWord,
      SeekBar progressBar,
      TextView tvNum,
      TextView tvPhAm,
      TextView tvPhEn,
      TextView tvTitle,
      TextView tvWord) {
    // The 0 is the local field count: no observable variables are tracked, so the views change
    // only through code that writes to them directly.
    super(_bindingComponent, _root, 0);
    this.collectContainer = collectContainer;
    this.ivAm = ivAm;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivEn = ivEn;
    this.ivPlay = ivPlay;
    this.tvConfirm = tvConfirm;
    this.llAm = llAm;
    this.llEn = llEn;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.rvWord = rvWord;
    this.progressBar = progressBar;
    this.tvNum = tvNum;
    this.tvPhAm = tvPhAm;
    this.tvPhEn = tvPhEn;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
  }
}
