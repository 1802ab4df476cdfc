// Stand-in for the bind-phone page of the maker's user-system UI library (not served here).
package com.valtaza.usersysui.lib.base;

import android.os.Bundle;
import android.view.View;

import com.valtaza.usersys.lib.UserModule;

import app.ad.dispatch.AdCallbackDispatcher;

public class BaseBindPhoneFragment extends BasePhoneCodeFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataBinding.cbAgree.setVisibility(View.GONE);
        mDataBinding.tvPrivacy.setVisibility(View.GONE);
        mDataBinding.btnLogin.setText("Bind");
    }

    @Override
    protected void onSubmit(String phone, String code) {
        showDialog("Binding…");
        UserModule.userApi().bindPhone(phone, code, new AdCallbackDispatcher(this, 18));
    }
}
