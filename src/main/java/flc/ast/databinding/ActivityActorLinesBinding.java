package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityActorLinesBinding extends ViewDataBinding {
  public final ImageView a;

  public final StkRelativeLayout b;

  public final StkRecycleView c;

  public ActivityActorLinesBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, StkRelativeLayout b, StkRecycleView c) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
