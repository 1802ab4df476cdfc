// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    // position (2 = bottom)
    public int mPosition = 1;
}
