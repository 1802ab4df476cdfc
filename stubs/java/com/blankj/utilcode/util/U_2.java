// Stand-in for utilcodex's ToastUtils (obfuscated U_2): each toast is shown on the UI thread by app.task.TaskRunnable type 6.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.task.TaskRunnable;

public final class U_2 {
    public static final U_2 b = new U_2();
    // The toast shown last.
    public static WeakReference<P_2> c;
    // Start, top, end and bottom icons of the toast view; none by default.
    public final Drawable[] a = new Drawable[4];

    public static void a(int resId) {
        b(Utils.getApp().getString(resId));
    }

    public static void b(CharSequence text) {
        ThreadUtils.runOnUiThread(new TaskRunnable(text));
    }
}
