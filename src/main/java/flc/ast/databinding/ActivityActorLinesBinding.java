/*
 * Holds the views of the actor lines list screen, each passed to the constructor and kept in a
 * final field. Screens read them as fields instead of looking them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityActorLinesBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final StkRelativeLayout event5Container;

  public final StkRecycleView rvActorLineList;

  public ActivityActorLinesBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, StkRelativeLayout event5Container, StkRecycleView rvActorLineList) {
    // 0 tells the data binding base class there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.event5Container = event5Container;
    this.rvActorLineList = rvActorLineList;
  }
}
