// Stand-in for utilcodex's MessengerUtils subscribers (obfuscated n_2).
package com.blankj.utilcode.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class n_2 {
    // Subscriber callbacks by key.
    public static final Map<String, Object> a = new ConcurrentHashMap<>();
}
