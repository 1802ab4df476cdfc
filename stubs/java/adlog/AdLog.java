// Stand-in for the GroMore adapters' ad log (not served here).
package adlog;

import android.util.Log;

public class AdLog {
    public static void log(String msg) {
        Log.d("AdLog", msg);
    }
}
