// Stand-in for utilcodex's TimeUtils (obfuscated O_2).
package com.blankj.utilcode.util;

public final class O_2 {
    public static String b(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
