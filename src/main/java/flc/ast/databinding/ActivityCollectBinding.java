/*
 * Holds the views of the collection screen: a back button, a tab list, the collected item list and
 * an empty-state text. Each is set once in the constructor and kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityCollectBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final StkRecycleView rvCollectList;

  public final StkRecycleView rvCollectTab;

  public final TextView tvEmpty;

  public ActivityCollectBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, StkRecycleView rvCollectList, StkRecycleView rvCollectTab, TextView tvEmpty) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rvCollectList = rvCollectList;
    this.rvCollectTab = rvCollectTab;
    this.tvEmpty = tvEmpty;
  }
}
