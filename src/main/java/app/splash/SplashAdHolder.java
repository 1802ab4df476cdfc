/*
 * Holds one shared AdCallbackDispatcher, built once at class load with type 2 and a type-1
 * TypedCallback as its target.
 */
package app.splash;

import app.ad.dispatch.AdCallbackDispatcher;

import common.TypedCallback;

public abstract class SplashAdHolder {
    public static final AdCallbackDispatcher config;

    static {
        AdCallbackDispatcher dispatcher = new AdCallbackDispatcher(2);
        dispatcher.target = new TypedCallback(1);
        config = dispatcher;
    }
}
