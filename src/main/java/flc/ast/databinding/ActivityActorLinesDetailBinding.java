package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityActorLinesDetailBinding extends ViewDataBinding {
  public final ImageView a;

  public final ImageView b;

  public final ImageView c;

  public final ImageView d;

  public final ImageView e;

  public final ImageView ivPlay;

  public final ImageView g;

  public final ImageView h;

  public final StkRecycleView i;

  public final TextView j;

  public final TextView k;

  public ActivityActorLinesDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView ivPlay, ImageView g, ImageView h, StkRecycleView i, TextView j, TextView k) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.ivPlay = ivPlay;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
