// Stand-in for utilcodex's SPUtils (obfuscated x_2).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class x_2 {
    public final SharedPreferences a;
    private final SPUtils sp;

    private x_2(String name) {
        // SPUtils uses "spUtils" for a blank name; the same file backs both handles.
        String file = StringUtils.isSpace(name) ? "spUtils" : name;
        sp = SPUtils.getInstance(file);
        a = Utils.getApp().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static x_2 a(String name) {
        return new x_2(name);
    }

    public String b(String key) {
        return sp.getString(key);
    }

    public void c(String key, int value) {
        sp.put(key, value);
    }

    public void d(String key, String value) {
        sp.put(key, value);
    }

    public void e(String key, boolean value) {
        sp.put(key, value);
    }
}
