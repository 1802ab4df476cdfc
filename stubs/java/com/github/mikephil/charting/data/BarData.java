// Stand-in for MPAndroidChart's BarData.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData {
    // y max, y min, x max, x min, then left-axis and right-axis y max and min
    public float mYMax;
    public float mYMin;
    public float mXMax;
    public float mXMin;
    public float mLeftAxisMax;
    public float mLeftAxisMin;
    public float mRightAxisMax;
    public float mRightAxisMin;
    public List<BarDataSet> mDataSets;
    // bar width in x units
    public float mBarWidth = 0.85f;

    // Works out the bounds over all data sets that have entries.
    public void calcMinMax() {
        mYMax = mXMax = -Float.MAX_VALUE;
        mYMin = mXMin = Float.MAX_VALUE;
        for (BarDataSet set : mDataSets) {
            if (set.mEntries != null && !set.mEntries.isEmpty()) {
                mYMax = Math.max(mYMax, set.mYMax);
                mYMin = Math.min(mYMin, set.mYMin);
                mXMax = Math.max(mXMax, set.mXMax);
                mXMin = Math.min(mXMin, set.mXMin);
            }
        }
        mLeftAxisMax = mRightAxisMax = mYMax;
        mLeftAxisMin = mRightAxisMin = mYMin;
    }
}
