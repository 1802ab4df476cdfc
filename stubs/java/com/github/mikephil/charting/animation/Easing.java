// Stand-in for MPAndroidChart's Easing.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    // Linear easing.
    public static final EasingFunction Linear = input -> input;
}
