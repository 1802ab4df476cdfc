// Stand-in for MPAndroidChart's Chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {
    public final XAxis mXAxis = new XAxis();
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    public final ChartAnimator mAnimator = new ChartAnimator();
    /**
     * These are kept only for their getters: unlike MPAndroidChart, the stub charts never draw a
     * description or legend.
     */
    protected final ComponentBase description = new ComponentBase();
    protected final ComponentBase legend = new ComponentBase();
    protected String noDataText = "No chart data available.";
    // Extra space around the content, in px.
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator.mListener = animation -> postInvalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraLeftOffset(float dp) {
        extraLeft = Utils.convertDpToPixel(dp);
    }

    public void setExtraTopOffset(float dp) {
        extraTop = Utils.convertDpToPixel(dp);
    }

    public void setExtraRightOffset(float dp) {
        extraRight = Utils.convertDpToPixel(dp);
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = Utils.convertDpToPixel(dp);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    // The stand-in chart has no touch highlighting.
    public void setHighlightPerTapEnabled(boolean enabled) {
    }
}
