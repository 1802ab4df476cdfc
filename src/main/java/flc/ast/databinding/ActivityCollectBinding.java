package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityCollectBinding extends ViewDataBinding {
  public final ImageView a;

  public final StkRecycleView b;

  public final StkRecycleView c;

  public final TextView d;

  public ActivityCollectBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, StkRecycleView b, StkRecycleView c, TextView d) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
