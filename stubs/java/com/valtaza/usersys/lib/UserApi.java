// Stand-in for the sign-in and billing service of the maker's user-system library (not served here):
// sign-in is not rebuilt. A code is "sent" by logging it, that code signs its number in as the one
// user kept on this machine, and payment always answers unpaid.
package com.valtaza.usersys.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersys.lib.user.bean.VipPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserApi {
    private static final String TAG = "UserModule";
    private final Map<String, String> mCodes = new HashMap<>();
    private final Gson mGson = new Gson();

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("usersys", Context.MODE_PRIVATE);
    }

    public User getUser() {
        return mGson.fromJson(sp().getString("user", null), User.class);
    }

    private void setUser(User user) {
        sp().edit().putString("user", user == null ? null : mGson.toJson(user)).apply();
    }

    /** Result data: Boolean, true once the code is "sent" (written to the log). */
    public void sendCode(String phone, INewReqRetCallback callback) {
        String code = String.valueOf(100000 + new Random().nextInt(900000));
        mCodes.put(phone, code);
        Log.i(TAG, "Verification code for " + phone + ": " + code);
        callback.onResult(0, "The code was sent", true);
    }

    private boolean wrongCode(String phone, String code, INewReqRetCallback callback, Object failData) {
        boolean wrong = !code.equals(mCodes.get(phone));
        if (wrong) {
            callback.onResult(-1, "Wrong verification code", failData);
        }
        return wrong;
    }

    /** Result data: the logged-in User, or null. */
    public void login(String phone, String code, INewReqRetCallback callback) {
        if (wrongCode(phone, code, callback, null)) {
            return;
        }
        User user = new User();
        user.id = "10001";
        user.nickname = "User" + phone.substring(phone.length() - 4);
        user.phone = phone;
        setUser(user);
        callback.onResult(0, "Logged in", user);
    }

    /** Result data: the updated User, or null. */
    public void bindPhone(String phone, String code, INewReqRetCallback callback) {
        if (!wrongCode(phone, code, callback, null)) {
            callback.onResult(0, "Phone bound", changePhone(phone));
        }
    }

    /** Result data: Boolean. */
    public void modifyPhone(String phone, String code, INewReqRetCallback callback) {
        if (!wrongCode(phone, code, callback, false)) {
            changePhone(phone);
            callback.onResult(0, "Phone changed", true);
        }
    }

    private User changePhone(String phone) {
        User user = getUser();
        user.phone = phone;
        setUser(user);
        return user;
    }

    /** Result data: the current User (null when logged out). */
    public void getUserInfo(LifecycleOwner owner, INewReqRetCallback callback) {
        User user = getUser();
        callback.onResult(user == null ? -1 : 0, user == null ? "Not logged in" : "", user);
    }

    /** The server side of logging out. Result data: Boolean. */
    public void requestLogout(INewReqRetCallback callback) {
        callback.onResult(0, "", true);
    }

    public void logout() {
        setUser(null);
    }

    /** Result data: List of VipPackage. */
    public void getVipPackages(INewReqRetCallback callback) {
        callback.onResult(0, "", new ArrayList<>(Arrays.asList(new VipPackage("1 month", "12.00", 30),
                new VipPackage("3 months", "30.00", 90), new VipPackage("12 months", "98.00", 365))));
    }

    /** Billing is not rebuilt: every purchase answers unpaid and grants nothing. Result data: Boolean false. */
    public void buyVip(VipPackage vipPackage, INewReqRetCallback callback) {
        callback.onResult(-1, "Payment not completed", false);
    }
}
