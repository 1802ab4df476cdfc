// Stand-in for utilcodex's UtilsBridge helpers (obfuscated i_2).
package com.blankj.utilcode.util;

import android.app.Application;

import java.util.Collection;
import java.util.UUID;

public final class i_2 {
    // Cached device id (UDID).
    public static String a;

    public static Application p() {
        return Utils.getApp();
    }

    public static boolean I(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static int z() {
        return ScreenUtils.getAppScreenWidth();
    }

    public static int k(float dp) {
        return SizeUtils.dp2px(dp);
    }

    // Builds the device id from a prefix and the Android id, stores it in the "Utils" prefs and caches it.
    public static String Q(String prefix, String id) {
        UUID uuid = id.isEmpty() ? UUID.randomUUID() : UUID.nameUUIDFromBytes(id.getBytes());
        String udid = prefix + uuid.toString().replace("-", "");
        SPUtils.getInstance("Utils").put("KEY_UDID", udid);
        a = udid;
        return udid;
    }
}
