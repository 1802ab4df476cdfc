// Stand-in for the phone-and-code page of the maker's user-system UI library (not served here).
package com.valtaza.usersysui.lib.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin1Binding;

import app.ad.dispatch.AdCallbackDispatcher;
import app.task.TaskRunnable;
import flc.ast.R;

public abstract class BasePhoneCodeFragment extends UsuBaseFragment {
    protected FragmentUsuPhoneLogin1Binding mDataBinding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mCountdownTask;
    private int mCountdown;

    /** Called with a valid phone number and a non-empty code. */
    protected abstract void onSubmit(String phone, String code);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_usu_phone_login1, container, false);
        mDataBinding.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
        mDataBinding.tvSendCode.setOnClickListener(v -> {
            String phone = checkedPhone();
            if (phone != null) {
                showDialog("Sending the code…");
                UserModule.userApi().sendCode(phone, new AdCallbackDispatcher(this, 21));
            }
        });
        mDataBinding.btnLogin.setOnClickListener(v -> {
            String phone = checkedPhone();
            String code = mDataBinding.etCode.getText().toString().trim();
            if (phone != null && code.isEmpty()) {
                ToastUtils.showShort("Please enter the verification code");
            } else if (phone != null) {
                onSubmit(phone, code);
            }
        });
        return mDataBinding.getRoot();
    }

    private String checkedPhone() {
        String phone = mDataBinding.etPhone.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(phone.isEmpty() ? "Please enter your phone number" : "Please enter a valid phone number");
            return null;
        }
        return phone;
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public static void setCountdown(BasePhoneCodeFragment fragment, int seconds) {
        fragment.mCountdown = seconds;
    }

    public static void n(BasePhoneCodeFragment fragment, int seconds) {
        setCountdown(fragment, seconds);
    }

    public static int j(BasePhoneCodeFragment fragment) {
        return fragment.mCountdown;
    }

    public static TextView getSendCodeButton(BasePhoneCodeFragment fragment) {
        return fragment.mDataBinding.tvSendCode;
    }

    public static TextView l(BasePhoneCodeFragment fragment) {
        return getSendCodeButton(fragment);
    }

    public static Handler getCountdownHandler(BasePhoneCodeFragment fragment) {
        return fragment.mHandler;
    }

    public static Handler k(BasePhoneCodeFragment fragment) {
        return getCountdownHandler(fragment);
    }

    /** Ticks once a second: app.task.TaskRunnable type 11. */
    public static Runnable getCountdownTask(BasePhoneCodeFragment fragment) {
        if (fragment.mCountdownTask == null) {
            fragment.mCountdownTask = new TaskRunnable(fragment, 11);
        }
        return fragment.mCountdownTask;
    }
}
