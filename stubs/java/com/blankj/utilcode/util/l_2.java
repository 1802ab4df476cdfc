// Stand-in for utilcodex's GsonUtils (obfuscated l_2).
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class l_2 {
    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
