/*
 * Holds the two views of the sentence practice screen, a back button and the sentence list. Both
 * are set once in the constructor and kept in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityEngSentencePractiseBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final StkRecycleView rvSentenceList;

  public ActivityEngSentencePractiseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, StkRecycleView rvSentenceList) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rvSentenceList = rvSentenceList;
  }
}
