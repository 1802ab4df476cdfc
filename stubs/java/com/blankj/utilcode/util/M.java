// Stand-in for utilcodex's UtilsBridge thread helper (obfuscated M).
package com.blankj.utilcode.util;

public final class M {
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
