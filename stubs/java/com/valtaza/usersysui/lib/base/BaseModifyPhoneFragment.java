// Stand-in for the change-phone page of the maker's user-system UI library (not served here).
package com.valtaza.usersysui.lib.base;

import android.os.Bundle;
import android.view.View;

import com.valtaza.usersys.lib.UserModule;

import app.ad.dispatch.AdCallbackDispatcher;

public class BaseModifyPhoneFragment extends BasePhoneCodeFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataBinding.cbAgree.setVisibility(View.GONE);
        mDataBinding.tvPrivacy.setVisibility(View.GONE);
        mDataBinding.btnLogin.setText("Change");
    }

    /** Kind 20 then asks for the user info (kind 19), which closes the page. */
    @Override
    protected void onSubmit(String phone, String code) {
        showDialog("Changing…");
        UserModule.userApi().modifyPhone(phone, code, new AdCallbackDispatcher(this, 20));
    }
}
