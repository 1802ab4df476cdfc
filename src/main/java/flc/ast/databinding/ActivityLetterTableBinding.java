/*
 * Holds the letter table screen's back button and the letter grid, whose cells LetterItemProvider
 * binds. Both are set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityLetterTableBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final StkRecycleView rvLetter;

  public ActivityLetterTableBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, StkRecycleView rvLetter) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rvLetter = rvLetter;
  }
}
