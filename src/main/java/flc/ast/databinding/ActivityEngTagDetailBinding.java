/*
 * Holds the views of the phonetic tag detail screen: play, record and back buttons, the phonetic
 * image, the word sample list inside a scroll view and the texts. Each is set once in the
 * constructor. EngTagDetailActivity's listeners reach these views through its binding field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityEngTagDetailBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivPlayRecord;

  /**
   * PhoneticAudioListener swaps this image between the playing and stopped icons as playback
   * starts and ends.
   */
  public final ImageView ivPhoneticPlay;

  public final ImageView ivPhoneticImg;

  public final ImageView ivRecord;

  public final StkRelativeLayout event1Container;

  public final StkRelativeLayout event5Container;

  public final StkRecycleView rvWordSample;

  public final ScrollView svPhonetic;

  public final TextView tvType;

  public final TextView tvPhonetic;

  public final TextView tvDesc;

  public final TextView tvTitle;

  public ActivityEngTagDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivPlayRecord, ImageView ivPhoneticPlay, ImageView ivPhoneticImg, ImageView ivRecord, StkRelativeLayout event1Container, StkRelativeLayout event5Container, StkRecycleView rvWordSample, ScrollView svPhonetic, TextView tvType, TextView tvPhonetic, TextView tvDesc, TextView tvTitle) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivPlayRecord = ivPlayRecord;
    this.ivPhoneticPlay = ivPhoneticPlay;
    this.ivPhoneticImg = ivPhoneticImg;
    this.ivRecord = ivRecord;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.rvWordSample = rvWordSample;
    this.svPhonetic = svPhonetic;
    this.tvType = tvType;
    this.tvPhonetic = tvPhonetic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
