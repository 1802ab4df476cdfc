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

  public long mDirtyFlags;

  public LayoutUsuVipBackBarBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack) {
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
