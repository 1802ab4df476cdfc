/*
 * Holds the VIP purchase screen's views: the buy button, the two pay-way checkboxes and their
 * containers, the package and rights lists, and the agreement, price, expiry and user-name text.
 * Like the user centre, it includes the back bar as flIncl and takes it over as a contained
 * binding, so the two screens share one back-bar binding type.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentUsuVipCenter1Binding extends ViewDataBinding {
  public final Button btnBuy;

  public final CheckBox cbAlipay;

  public final CheckBox cbWechat;

  public final StkLinearLayout containerAlipay;

  public final StkLinearLayout containerWechat;

  public final LayoutUsuVipBackBarBinding flIncl;

  public final LinearLayout llPayWay;

  public final LinearLayout llAgreement;

  /**
   * Both lists are RecyclerViews: rvPackage for the packages and rvRights for the rights.
   */
  public final RecyclerView rvPackage;

  public final RecyclerView rvRights;

  public final TextView tvAgreement;

  public final TextView tvPrice;

  public final TextView tvVipExpire;

  public final TextView tvUserName;

  public FragmentUsuVipCenter1Binding(DataBindingComponent _bindingComponent, View _root,
      Button btnBuy,
      CheckBox cbAlipay,
      CheckBox cbWechat,
      StkLinearLayout containerAlipay,
      StkLinearLayout containerWechat,
      LayoutUsuVipBackBarBinding flIncl,
      LinearLayout llPayWay,
      LinearLayout llAgreement,
      RecyclerView rvPackage,
      RecyclerView rvRights,
      TextView tvAgreement,
      TextView tvPrice,
      TextView tvVipExpire,
      TextView tvUserName) {
    // A local field count of 1, matching the user centre, which also includes the back bar.
    super(_bindingComponent, _root, 1);
    this.btnBuy = btnBuy;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.containerAlipay = containerAlipay;
    this.containerWechat = containerWechat;
    this.flIncl = flIncl;
    this.llPayWay = llPayWay;
    this.llAgreement = llAgreement;
    this.rvPackage = rvPackage;
    this.rvRights = rvRights;
    this.tvAgreement = tvAgreement;
    this.tvPrice = tvPrice;
    this.tvVipExpire = tvVipExpire;
    this.tvUserName = tvUserName;
    // Must come after flIncl is assigned; before that assignment the field is still null and
    // nothing would be linked.
    setContainedBinding(this.flIncl);
  }
}
