package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The back bar included by the user centre and the VIP centre; it binds no data.
 */
public class LayoutUsuVipBackBarBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public LayoutUsuVipBackBarBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
  }
}
