// Stand-in for the ad SDK's splash loader (not served here): it has no ad to show.
package common;

import android.widget.FrameLayout;

import app.ad.dispatch.AdCallbackDispatcher;
import app.splash.SplashAdLoader;
import stark.common.core.splash.ADBaseSplashActivity;

public class TypedCallback implements SplashAdLoader {
    public final int type;

    public TypedCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void showSplash(ADBaseSplashActivity host, FrameLayout container, String slotId, AdCallbackDispatcher callback) {
        callback.goToMain();
    }
}
