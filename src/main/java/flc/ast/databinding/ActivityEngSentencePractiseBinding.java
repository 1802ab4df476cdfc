package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityEngSentencePractiseBinding extends ViewDataBinding {
  public final ImageView a;

  public final StkRecycleView b;

  public ActivityEngSentencePractiseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, StkRecycleView b) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
  }
}
