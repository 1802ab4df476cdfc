// Stand-in for the phone login page of the maker's user-system UI library (not served here).
package com.valtaza.usersysui.lib.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.databinding.DialogUsuTermPrivacyTipBinding;

import app.ad.dispatch.AdCallbackDispatcher;
import flc.ast.R;

public class BasePhoneLoginFragment extends BasePhoneCodeFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataBinding.tvPrivacy.setText("I have read and agree to the User Agreement and the Privacy Policy");
    }

    @Override
    protected void onSubmit(String phone, String code) {
        if (!mDataBinding.cbAgree.isChecked()) {
            showPrivacyTip(phone, code);
            return;
        }
        showDialog("Logging in…");
        UserModule.userApi().login(phone, code, new AdCallbackDispatcher(this, 22));
    }

    /** Agreeing ticks the box and goes on with the login; disagreeing only closes the tip. */
    private void showPrivacyTip(String phone, String code) {
        DialogUsuTermPrivacyTipBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_usu_term_privacy_tip, null, false);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(binding.getRoot());
        binding.tvContent.setText("Please read and agree to the User Agreement and the Privacy Policy before you log in.");
        binding.tvAgree.setOnClickListener(v -> {
            dialog.dismiss();
            mDataBinding.cbAgree.setChecked(true);
            onSubmit(phone, code);
        });
        binding.tvDisagree.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
