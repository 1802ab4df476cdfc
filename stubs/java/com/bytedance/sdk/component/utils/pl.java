// Stand-in for an obfuscated logger of the Pangle SDK (not served here).
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class pl {
    public static void xj(Throwable t) {
        Log.w("pl", t);
    }
}
