// Stand-in for utilcodex's ToastUtils.SystemToast (obfuscated T_2).
package com.blankj.utilcode.util;

public final class T_2 extends P_2 {
    public T_2(U_2 config) {
        super(config);
    }

    @Override
    public void d() {
        a.show();
    }

    @Override
    public void a() {
        a.cancel();
    }
}
