// Stand-in for MPAndroidChart's BarDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class BarDataSet {
    // bar colours, value text colours; the stand-in draws with mColors, mValueColors, mDrawValues, mValueTextSize,
    // mVisible and mEntries only
    public List<Integer> mColors;
    public List<Integer> mValueColors;
    public String mLabel;
    public int mAxisDependency;
    public boolean mHighlightEnabled;
    public int mForm;
    public float mFormSize;
    public float mFormLineWidth;
    // draw values, value text size (px), visible, entries
    public boolean mDrawValues;
    public boolean mDrawIcons;
    public MPPointF mIconsOffset;
    public float mValueTextSize;
    public boolean mVisible;
    public List<BarEntry> mEntries;
    // y max, y min, x max, x min
    public float mYMax;
    public float mYMin;
    public float mXMax;
    public float mXMin;
    public int mHighLightColor;
    public int mStackSize;
    public int mBarShadowColor;
    public int mBarBorderColor;
    public int mHighLightAlpha;
    public String[] mStackLabels;
}
