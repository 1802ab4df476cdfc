// Stand-in for a library's activity ticker (not served here): runs onTick on the activity's UI thread per tick.
package ui;

import android.app.Activity;

public class ActivityTicker {
    public Activity activity;
    public Runnable onTick;

    public ActivityTicker(Activity activity, Runnable onTick) {
        this.activity = activity;
        this.onTick = onTick;
    }
}
