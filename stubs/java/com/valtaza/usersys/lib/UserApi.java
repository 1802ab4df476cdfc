// Stand-in for the sign-in and billing service of the maker's user-system library (not served here):
// accounts are kept on this machine, a code is "sent" by logging it, and payment always answers unpaid.
package com.valtaza.usersys.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersys.lib.user.bean.VipPackage;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserApi {
    private static final String TAG = "UserModule";
    private final Map<String, String> mCodes = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private final Gson mGson = new Gson();

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("usersys", Context.MODE_PRIVATE);
    }

    public User getUser() {
        String id = sp().getString("current", null);
        return id == null ? null : mGson.fromJson(sp().getString("user_" + id, null), User.class);
    }

    private void save(User user) {
        sp().edit().putString("user_" + user.id, mGson.toJson(user)).putString("phone_" + user.phone, user.id).apply();
    }

    /** Result data: Boolean, true once the code is "sent" (written to the log). */
    public void sendCode(String phone, INewReqRetCallback callback) {
        String code = String.valueOf(100000 + mRandom.nextInt(900000));
        mCodes.put(phone, code);
        Log.i(TAG, "Verification code for " + phone + ": " + code);
        callback.onResult(0, "The code was sent", true);
    }

    private boolean checkCode(String phone, String code, INewReqRetCallback callback, Object failData) {
        if (code == null || !code.equals(mCodes.get(phone))) {
            callback.onResult(-1, "Wrong verification code", failData);
            return false;
        }
        mCodes.remove(phone);
        return true;
    }

    /** Result data: the logged-in User, or null. A new phone number gets a new account. */
    public void login(String phone, String code, INewReqRetCallback callback) {
        if (!checkCode(phone, code, callback, null)) {
            return;
        }
        String id = sp().getString("phone_" + phone, null);
        User user;
        if (id == null) {
            user = new User();
            user.id = String.valueOf(10001 + sp().getInt("user_count", 0));
            user.nickname = "User" + phone.substring(phone.length() - 4);
            user.phone = phone;
            sp().edit().putInt("user_count", sp().getInt("user_count", 0) + 1).apply();
            save(user);
        } else {
            user = mGson.fromJson(sp().getString("user_" + id, null), User.class);
        }
        sp().edit().putString("current", user.id).apply();
        callback.onResult(0, "Logged in", user);
    }

    /** Result data: the updated User, or null. */
    public void bindPhone(String phone, String code, INewReqRetCallback callback) {
        User user = changePhone(phone, code, callback, null);
        if (user != null) {
            callback.onResult(0, "Phone bound", user);
        }
    }

    /** Result data: Boolean. */
    public void modifyPhone(String phone, String code, INewReqRetCallback callback) {
        if (changePhone(phone, code, callback, false) != null) {
            callback.onResult(0, "Phone changed", true);
        }
    }

    private User changePhone(String phone, String code, INewReqRetCallback callback, Object failData) {
        User user = getUser();
        if (user == null) {
            callback.onResult(-1, "Please log in first", failData);
            return null;
        }
        String owner = sp().getString("phone_" + phone, null);
        if (owner != null && !owner.equals(user.id)) {
            callback.onResult(-1, "This phone number belongs to another account", failData);
            return null;
        }
        if (!checkCode(phone, code, callback, failData)) {
            return null;
        }
        sp().edit().remove("phone_" + user.phone).apply();
        user.phone = phone;
        save(user);
        return user;
    }

    /** Result data: the current User (null when logged out); nothing once owner is destroyed. */
    public void getUserInfo(LifecycleOwner owner, INewReqRetCallback callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        User user = getUser();
        callback.onResult(user == null ? -1 : 0, user == null ? "Not logged in" : "", user);
    }

    /** The server side of logging out. Result data: Boolean. */
    public void requestLogout(INewReqRetCallback callback) {
        boolean loggedIn = getUser() != null;
        callback.onResult(loggedIn ? 0 : -1, loggedIn ? "" : "Not logged in", loggedIn);
    }

    public void logout() {
        sp().edit().remove("current").apply();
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
