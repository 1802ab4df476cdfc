// Stand-in for MPAndroidChart's BarEntry.
package com.github.mikephil.charting.data;

public class BarEntry {
    // y, attached data, x
    public float y;
    public Object mData;
    public float x;
}
