// Stand-in for MPAndroidChart's BarChart: draws bars, values and x labels plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends Chart {
    private static final ValueFormatter PLAIN = new ValueFormatter() {
    };
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private float x0;
    private float x1;
    private float y0;
    private float y1;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The stand-in chart does not zoom.
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in MPAndroidChart this turns double-tap zoom on or off.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    // The x range comes from the axis minimum and maximum or the entries' x values.
    public void setFitBars(boolean fit) {
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData barData) {
        data = barData;
        if (barData != null) {
            barData.calcMinMax();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextAlign(Paint.Align.CENTER);
        // Without entries the x bounds stay crossed.
        if (data == null || data.mXMax < data.mXMin) {
            paint.setColor(0xFFF7BD33);
            paint.setTextSize(Utils.convertDpToPixel(12f));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        x0 = mXAxis.mCustomAxisMin ? mXAxis.mAxisMinimum : data.mXMin;
        x1 = Math.max(mXAxis.mCustomAxisMax ? mXAxis.mAxisMaximum : data.mXMax, x0 + 1e-3f);
        // Unlike MPAndroidChart, this range adds no extra space above the top value, and the right
        // axis is never used.
        y0 = axisLeft.mCustomAxisMin ? axisLeft.mAxisMinimum : Math.min(0, data.mYMin);
        y1 = Math.max(axisLeft.mCustomAxisMax ? axisLeft.mAxisMaximum : data.mYMax, y0 + 1);
        RectF box = mViewPortHandler.mContentRect;
        box.set(getPaddingLeft() + extraLeft, getPaddingTop() + extraTop, getWidth() - getPaddingRight() - extraRight,
                getHeight() - getPaddingBottom() - extraBottom
                        - (mXAxis.mEnabled ? mXAxis.mYOffset + mXAxis.mTextSize : 0));
        float zero = Math.max(y0, 0f);
        canvas.save();
        canvas.clipRect(box);
        for (BarDataSet set : data.mDataSets) {
            if (!set.mVisible || set.mEntries == null) {
                continue;
            }
            int shown = (int) Math.ceil(set.mEntries.size() * mAnimator.getPhaseX());
            for (int k = 0; k < shown; k++) {
                BarEntry e = set.mEntries.get(k);
                float top = py(zero + (e.y - zero) * mAnimator.getPhaseY());
                paint.setColor(set.mColors == null || set.mColors.isEmpty() ? 0xFF8CEAFF
                        : set.mColors.get(k % set.mColors.size()));
                canvas.drawRect(px(e.x - data.mBarWidth / 2), Math.min(top, py(zero)), px(e.x + data.mBarWidth / 2),
                        Math.max(top, py(zero)), paint);
                if (set.mDrawValues) {
                    paint.setColor(set.mValueColors == null || set.mValueColors.isEmpty() ? 0xFF000000
                            : set.mValueColors.get(k % set.mValueColors.size()));
                    paint.setTextSize(set.mValueTextSize);
                    // Values always go through the plain formatter here, whereas MPAndroidChart
                    // uses each data set's own value formatter.
                    canvas.drawText(PLAIN.getFormattedValue(e.y), px(e.x), top - Utils.convertDpToPixel(2f), paint);
                }
            }
        }
        canvas.restore();
        if (mXAxis.mEnabled) {
            paint.setTextSize(mXAxis.mTextSize);
            paint.setColor(mXAxis.mTextColor);
            // Unlike MPAndroidChart, which spaces labels by label count and granularity, this stub
            // writes a label at every whole x value in range.
            for (int k = (int) Math.ceil(x0); k <= x1; k++) {
                canvas.drawText((mXAxis.mAxisValueFormatter != null ? mXAxis.mAxisValueFormatter : PLAIN)
                        .getFormattedValue(k), px(k), box.bottom + mXAxis.mYOffset + mXAxis.mTextSize, paint);
            }
        }
    }

    private float px(float x) {
        return mViewPortHandler.mContentRect.left + (x - x0) / (x1 - x0) * mViewPortHandler.mContentRect.width();
    }

    private float py(float y) {
        return mViewPortHandler.mContentRect.bottom - (y - y0) / (y1 - y0) * mViewPortHandler.mContentRect.height();
    }
}
