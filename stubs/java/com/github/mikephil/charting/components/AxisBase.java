// Stand-in for MPAndroidChart's AxisBase.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public ValueFormatter mAxisValueFormatter;
    // label count, granularity, grid lines and centred labels: kept, not used by the stand-in chart
    public int mLabelCount = 6;
    public int mGranularity = 1;
    public boolean mGranularityEnabled;
    public boolean mDrawGridLines = true;
    public boolean mCenterAxisLabels;
    // custom minimum set, custom maximum set, maximum, minimum, range
    public boolean mCustomAxisMin;
    public boolean mCustomAxisMax;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;
}
