// Stand-in for utilcodex's ToastUtils.AbsToast (obfuscated P_2).
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class P_2 {
    public final Toast a;
    public final U_2 b;
    public View c;

    protected P_2(U_2 config) {
        b = config;
        a = new Toast(Utils.getApp());
    }

    // Sets the short duration.
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    // Shows the toast.
    public abstract void d();

    // Hides the toast.
    public abstract void a();
}
