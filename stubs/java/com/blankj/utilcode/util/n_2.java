// Stand-in for utilcodex's MessengerUtils subscribers (obfuscated n_2).
package com.blankj.utilcode.util;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class n_2 {
    // Subscriber callbacks by key; each takes the message's data.
    public static final Map<String, Consumer<Bundle>> a = new ConcurrentHashMap<>();
}
