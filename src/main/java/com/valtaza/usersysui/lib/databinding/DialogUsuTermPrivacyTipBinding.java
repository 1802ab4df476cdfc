/*
 * Holds the three views of the terms-and-privacy tip dialog for its subclass to use; the mapper
 * fills tvContent from the view with id tvContentText.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogUsuTermPrivacyTipBinding extends ViewDataBinding {
  public final StkTextView tvAgree;

  public final TextView tvContent;

  public final StkTextView tvDisagree;

  public DialogUsuTermPrivacyTipBinding(DataBindingComponent _bindingComponent, View _root,
      StkTextView tvAgree,
      TextView tvContent,
      StkTextView tvDisagree) {
    // The 0 means no observable local fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }
}
