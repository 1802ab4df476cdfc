// Stand-in for MPAndroidChart's Chart (obfuscated I0.c).
package I0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import R0.g_2;

public abstract class c extends View {
    public final J0.g_2 i = new J0.g_2();
    public final R0.h_2 r = new R0.h_2();
    public final G0.a_2 s = new G0.a_2();
    protected final J0.b description = new J0.b();
    protected final J0.b legend = new J0.b();
    protected String noDataText = "No chart data available.";
    // Extra space around the content, in px.
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;

    public c(Context context, AttributeSet attrs) {
        super(context, attrs);
        s.a = animation -> postInvalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraLeftOffset(float dp) {
        extraLeft = g_2.c(dp);
    }

    public void setExtraTopOffset(float dp) {
        extraTop = g_2.c(dp);
    }

    public void setExtraRightOffset(float dp) {
        extraRight = g_2.c(dp);
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = g_2.c(dp);
    }

    public J0.g_2 getXAxis() {
        return i;
    }

    public J0.b getDescription() {
        return description;
    }

    public J0.b getLegend() {
        return legend;
    }

    // The stand-in chart has no touch highlighting.
    public void setHighlightPerTapEnabled(boolean enabled) {
    }
}
