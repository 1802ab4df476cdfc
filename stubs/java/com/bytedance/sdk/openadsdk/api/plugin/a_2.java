// Stand-in for an obfuscated helper of the Pangle ad SDK (not served here).
package com.bytedance.sdk.openadsdk.api.plugin;

import android.util.SparseArray;

public class a_2 {
    public static void s(int code, SparseArray<Object> data, int codeKey, int classKey, Class<?> c) {
        data.put(codeKey, code);
        data.put(classKey, c);
    }
}
