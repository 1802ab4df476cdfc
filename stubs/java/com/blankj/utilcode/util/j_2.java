// Stand-in for utilcodex's FileUtils (obfuscated j_2).
package com.blankj.utilcode.util;

public final class j_2 {
    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    public static boolean j(String path) {
        return FileUtils.isFileExists(path);
    }
}
