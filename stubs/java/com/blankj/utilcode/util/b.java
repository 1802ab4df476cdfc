// Stand-in for utilcodex's toast-cancel task (obfuscated b).
package com.blankj.utilcode.util;

import java.lang.ref.WeakReference;

public final class b implements Runnable {
    private final int type;

    public b(int type) {
        this.type = type;
    }

    // Type 1 cancels the toast that is showing, if any.
    @Override
    public void run() {
        WeakReference<P_2> ref = U_2.c;
        if (type == 1 && ref != null) {
            P_2 toast = ref.get();
            if (toast != null) {
                toast.a();
            }
            U_2.c = null;
        }
    }
}
