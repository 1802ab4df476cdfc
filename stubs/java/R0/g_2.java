// Stand-in for MPAndroidChart's Utils (obfuscated R0.g_2).
package R0;

import android.content.res.Resources;

public final class g_2 {
    // dp to pixels.
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
