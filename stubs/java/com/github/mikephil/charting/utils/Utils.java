// Stand-in for MPAndroidChart's Utils.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    // dp to pixels.
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
