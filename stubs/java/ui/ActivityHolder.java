// Stand-in for a library's activity holder (not served here).
package ui;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
