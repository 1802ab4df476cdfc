/*
 * Holds the user centre's views: the user header and avatar, the nickname, phone, id and VIP state
 * text, the VIP, bind-phone, modify-phone and settings rows, and the login and logout text. Its
 * back bar comes in as a separate binding, flIncl, which this one takes over as contained.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentUsuUserCenter1Binding extends ViewDataBinding {
  /**
   * The mapper fills this from the view with id containerUser.
   */
  public final StkLinearLayout llUserHead;

  public final LayoutUsuVipBackBarBinding flIncl;

  public final RoundImageView ivAvatar;

  public final LinearLayout llUser;

  public final StkLinearLayout llVip;

  public final StkLinearLayout llBindPhone;

  public final StkLinearLayout llModifyPhone;

  public final StkTextView tvLogin;

  public final StkTextView tvLogout;

  public final TextView tvNickname;

  public final TextView tvPhone;

  public final TextView tvUserId;

  public final TextView tvVipState;

  public final StkLinearLayout llSetting;

  public FragmentUsuUserCenter1Binding(DataBindingComponent _bindingComponent, View _root,
      StkLinearLayout llUserHead,
      LayoutUsuVipBackBarBinding flIncl,
      RoundImageView ivAvatar,
      LinearLayout llUser,
      StkLinearLayout llVip,
      StkLinearLayout llBindPhone,
      StkLinearLayout llModifyPhone,
      StkTextView tvLogin,
      StkTextView tvLogout,
      TextView tvNickname,
      TextView tvPhone,
      TextView tvUserId,
      TextView tvVipState,
      StkLinearLayout llSetting) {
    // Passes 1 as its local field count, where the bindings without an included layout pass 0.
    super(_bindingComponent, _root, 1);
    this.llUserHead = llUserHead;
    this.flIncl = flIncl;
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.llVip = llVip;
    this.llBindPhone = llBindPhone;
    this.llModifyPhone = llModifyPhone;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvUserId = tvUserId;
    this.tvVipState = tvVipState;
    this.llSetting = llSetting;
    // Registers flIncl as contained in this binding, so its pending updates run together with this
    // one's; it must follow the flIncl assignment, or it would pass null.
    setContainedBinding(this.flIncl);
  }
}
