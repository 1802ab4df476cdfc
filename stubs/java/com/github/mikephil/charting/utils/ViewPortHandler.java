// Stand-in for MPAndroidChart's ViewPortHandler.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    // touch matrix, content area, min and max x scale
    public final Matrix mMatrixTouch = new Matrix();
    public final RectF mContentRect = new RectF();
    public float mMinScaleX = 1f;
    public float mMaxScaleX = Float.MAX_VALUE;

    // Keeps the matrix's x scale within mMinScaleX..mMaxScaleX.
    public void limitTransAndScale(RectF content, Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        v[Matrix.MSCALE_X] = Math.min(Math.max(v[Matrix.MSCALE_X], mMinScaleX), mMaxScaleX);
        matrix.setValues(v);
    }
}
