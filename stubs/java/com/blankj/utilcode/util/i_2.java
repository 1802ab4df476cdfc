// Stand-in for utilcodex's DeviceUtils device id: its cache and the helper that saves it (obfuscated i_2).
package com.blankj.utilcode.util;

import java.util.UUID;

public final class i_2 {
    // Cached device id (UDID).
    public static String a;

    // Builds the device id from a prefix and the Android id, stores it in the "Utils" prefs and caches it.
    public static String Q(String prefix, String id) {
        UUID uuid = id.isEmpty() ? UUID.randomUUID() : UUID.nameUUIDFromBytes(id.getBytes());
        String udid = prefix + uuid.toString().replace("-", "");
        SPUtils.getInstance("Utils").put("KEY_UDID", udid);
        a = udid;
        return udid;
    }
}
