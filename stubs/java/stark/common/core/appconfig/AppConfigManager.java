// Stand-in for the maker's app-config service (not served here): ads are off and no config is fetched.
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public boolean shouldSkipAd(Context context) {
        return !isAdEnabled();
    }
}
