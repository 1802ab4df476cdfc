/*
 * A splash ad source reports readiness and renders a slot's splash into a container of the host
 * activity, taking a dispatcher for callbacks.
 */
package app.splash;

import android.widget.FrameLayout;

import app.ad.dispatch.AdCallbackDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    boolean isReady();
    void showSplash(ADBaseSplashActivity host, FrameLayout container, String slotId, AdCallbackDispatcher callback);
}
