// Stand-in for the maker's stark framework (not served here): status bar looks, handed on to utilcodex's BarUtils.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {
    public static void setStatusTransparent(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static void setStatusBarTranslate(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    /** dark: dark text and icons on a light status bar. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
