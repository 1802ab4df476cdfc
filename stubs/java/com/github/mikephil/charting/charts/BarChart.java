// Stand-in for MPAndroidChart's BarChart: draws bars, values and x labels plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import J0.h_2;
import K0.a_2;
import K0.b;
import R0.g_2;

public class BarChart extends I0.c {
    private static final ValueFormatter PLAIN = new ValueFormatter() {
    };
    private final h_2 axisLeft = new h_2();
    private final h_2 axisRight = new h_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a_2 data;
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

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    // The x range comes from the axis minimum and maximum or the entries' x values.
    public void setFitBars(boolean fit) {
    }

    public h_2 getAxisLeft() {
        return axisLeft;
    }

    public h_2 getAxisRight() {
        return axisRight;
    }

    public void setData(a_2 barData) {
        data = barData;
        if (barData != null) {
            barData.a();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextAlign(Paint.Align.CENTER);
        // Without entries the x bounds stay crossed.
        if (data == null || data.c < data.d) {
            paint.setColor(0xFFF7BD33);
            paint.setTextSize(g_2.c(12f));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        x0 = i.x ? i.A : data.d;
        x1 = Math.max(i.y ? i.z : data.c, x0 + 1e-3f);
        y0 = axisLeft.x ? axisLeft.A : Math.min(0, data.b);
        y1 = Math.max(axisLeft.y ? axisLeft.z : data.a, y0 + 1);
        RectF box = r.b;
        box.set(getPaddingLeft() + extraLeft, getPaddingTop() + extraTop, getWidth() - getPaddingRight() - extraRight,
                getHeight() - getPaddingBottom() - extraBottom - (i.a ? i.c + i.d : 0));
        float zero = Math.max(y0, 0f);
        canvas.save();
        canvas.clipRect(box);
        for (b set : data.i) {
            if (!set.n || set.o == null) {
                continue;
            }
            int shown = (int) Math.ceil(set.o.size() * s.getPhaseX());
            for (int k = 0; k < shown; k++) {
                BarEntry e = set.o.get(k);
                float top = py(zero + (e.a - zero) * s.getPhaseY());
                paint.setColor(set.a == null || set.a.isEmpty() ? 0xFF8CEAFF : set.a.get(k % set.a.size()));
                canvas.drawRect(px(e.c - data.j / 2), Math.min(top, py(zero)), px(e.c + data.j / 2),
                        Math.max(top, py(zero)), paint);
                if (set.j) {
                    paint.setColor(set.b == null || set.b.isEmpty() ? 0xFF000000 : set.b.get(k % set.b.size()));
                    paint.setTextSize(set.m);
                    canvas.drawText(PLAIN.getFormattedValue(e.a), px(e.c), top - g_2.c(2f), paint);
                }
            }
        }
        canvas.restore();
        if (i.a) {
            paint.setTextSize(i.d);
            paint.setColor(i.e);
            for (int k = (int) Math.ceil(x0); k <= x1; k++) {
                canvas.drawText((i.f != null ? i.f : PLAIN).getFormattedValue(k), px(k), box.bottom + i.c + i.d, paint);
            }
        }
    }

    private float px(float x) {
        return r.b.left + (x - x0) / (x1 - x0) * r.b.width();
    }

    private float py(float y) {
        return r.b.bottom - (y - y0) / (y1 - y0) * r.b.height();
    }
}
