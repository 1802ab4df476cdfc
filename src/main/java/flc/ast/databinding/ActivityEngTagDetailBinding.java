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
  public final ImageView a;

  public final ImageView ivPlayRecord;

  public final ImageView ivPhoneticPlay;

  public final ImageView d;

  public final ImageView ivRecord;

  public final StkRelativeLayout f;

  public final StkRelativeLayout g;

  public final StkRecycleView h;

  public final ScrollView i;

  public final TextView j;

  public final TextView k;

  public final TextView l;

  public final TextView m;

  public ActivityEngTagDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, ImageView ivPlayRecord, ImageView ivPhoneticPlay, ImageView d, ImageView ivRecord, StkRelativeLayout f, StkRelativeLayout g, StkRecycleView h, ScrollView i, TextView j, TextView k, TextView l, TextView m) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.ivPlayRecord = ivPlayRecord;
    this.ivPhoneticPlay = ivPhoneticPlay;
    this.d = d;
    this.ivRecord = ivRecord;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
