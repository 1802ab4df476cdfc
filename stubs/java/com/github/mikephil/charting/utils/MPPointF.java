// Stand-in for MPAndroidChart's MPPointF.
package com.github.mikephil.charting.utils;

public final class MPPointF {
    // An icon offset; the stand-in chart draws no icons, so the value is not kept.
    public MPPointF(float xy) {
    }
}
