// Stand-in for utilcodex's ToastUtils (obfuscated U_2).
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class U_2 {
    public static final U_2 b = new U_2();
    // The toast shown last.
    public static WeakReference<P_2> c;
    // Start, top, end and bottom icons of the toast view; none by default.
    public final Drawable[] a = new Drawable[4];

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
