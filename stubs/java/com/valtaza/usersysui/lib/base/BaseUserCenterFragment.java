// Stand-in for the user centre page of the maker's user-system UI library (not served here).
package com.valtaza.usersysui.lib.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenter1Binding;
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment;

import flc.ast.R;

public class BaseUserCenterFragment extends UsuBaseFragment {
    public FragmentUsuUserCenter1Binding mDataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_usu_user_center1, container, false);
        mDataBinding.flIncl.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
        mDataBinding.tvLogin.setOnClickListener(v -> open(BasePhoneLoginFragment.class, false));
        mDataBinding.llUserHead.setOnClickListener(v -> open(BasePhoneLoginFragment.class, false));
        mDataBinding.llVip.setOnClickListener(v -> open(BaseVipCenterFragment.class, false));
        mDataBinding.llBindPhone.setOnClickListener(v -> open(BaseBindPhoneFragment.class, true));
        mDataBinding.llModifyPhone.setOnClickListener(v -> open(BaseModifyPhoneFragment.class, true));
        mDataBinding.tvLogout.setOnClickListener(v -> confirmLogout());
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null && requireActivity().getIntent().getBooleanExtra("logout", false)) {
            confirmLogout();
        }
    }

    /** Kind 23 finishes the host activity once logged out, so the logout runs on a page of its own. */
    private void confirmLogout() {
        if (!(requireActivity() instanceof UsuContainerActivity)) {
            startActivity(new Intent(requireContext(), UsuContainerActivity.class)
                    .putExtra("page", BaseUserCenterFragment.class.getName()).putExtra("logout", true));
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage("Log out of this account?")
                .setPositiveButton("Log out", new LogoutConfirmListener(this))
                .setNegativeButton("Cancel", (dialog, which) -> requireActivity().finish())
                .show();
    }

    private void open(Class<? extends Fragment> page, boolean needLogin) {
        boolean loggedIn = UserModule.userApi().getUser() != null;
        if (needLogin && !loggedIn) {
            ToastUtils.showShort("Please log in first");
        } else if (page != BasePhoneLoginFragment.class || !loggedIn) {
            UsuContainerActivity.start(requireContext(), page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        User user = UserModule.userApi().getUser();
        mDataBinding.tvLogin.setVisibility(user == null ? View.VISIBLE : View.GONE);
        mDataBinding.tvLogout.setVisibility(user == null ? View.GONE : View.VISIBLE);
        mDataBinding.llUser.setVisibility(user == null ? View.GONE : View.VISIBLE);
        mDataBinding.tvNickname.setText(user == null ? "Not logged in" : user.nickname);
        mDataBinding.tvPhone.setText(user == null ? "" : user.phone);
        mDataBinding.tvUserId.setText(user == null ? "" : "ID: " + user.id);
        mDataBinding.tvVipState.setText(user != null && user.isVip() ? "VIP" : "Not a VIP");
    }
}
