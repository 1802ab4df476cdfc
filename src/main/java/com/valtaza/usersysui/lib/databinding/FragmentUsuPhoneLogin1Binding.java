/*
 * Holds the seven views of the phone login form: the agreement checkbox, the code and phone
 * inputs, the back icon, the login button, the send-code text and the privacy text. The 0 passed
 * up means no observable data is tracked.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class FragmentUsuPhoneLogin1Binding extends ViewDataBinding {
  public final CheckBox cbAgree;

  public final EditText etCode;

  public final StkEditText etPhone;

  public final ImageView ivBack;

  /**
   * Typed Button, yet the mapper fills it from the view with id tvLogin, so that view must be a
   * Button or the cast fails with ClassCastException.
   */
  public final Button btnLogin;

  public final StkTextView tvSendCode;

  public final TextView tvPrivacy;

  public FragmentUsuPhoneLogin1Binding(DataBindingComponent _bindingComponent, View _root,
      CheckBox cbAgree,
      EditText etCode,
      StkEditText etPhone,
      ImageView ivBack,
      Button btnLogin,
      StkTextView tvSendCode,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, 0);
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.btnLogin = btnLogin;
    this.tvSendCode = tvSendCode;
    this.tvPrivacy = tvPrivacy;
  }
}
