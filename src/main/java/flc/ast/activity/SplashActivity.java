package flc.ast.activity;

import android.content.Intent;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: the framework's splash, which goes on to the main screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void goToMain() {
        startActivity(new Intent(this, HomeActivity.class));
    }
}
