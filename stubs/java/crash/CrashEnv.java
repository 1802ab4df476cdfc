// Stand-in for the APMPlus crash SDK's environment holder (not served here).
package crash;

import android.content.Context;

public class CrashEnv {
    public static Context context;
    public static CrashReporter reporter = new CrashReporter();
}
