// Stand-in for the maker's stark framework (not served here): a splash screen that asks the app's splash config to show its ad, which goes on to the main screen.
package stark.common.core.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ad.dispatch.AdCallbackDispatcher;
import app.splash.SplashAdHolder;

public abstract class ADBaseSplashActivity extends Activity {
    private boolean mWentToMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        SplashAdHolder.config.showSplash(this, container, getClass().getSimpleName(), new AdCallbackDispatcher(this, 2));
    }

    /** Opens the main screen once and closes the splash. */
    public void goToMainActivity() {
        if (mWentToMain) {
            return;
        }
        mWentToMain = true;
        goToMain();
        finish();
    }

    protected abstract void goToMain();
}
