// Stand-in for utilcodex's StringUtils (obfuscated Z_2).
package com.blankj.utilcode.util;

public final class Z_2 {
    public static boolean h(String s) {
        return StringUtils.isSpace(s);
    }
}
