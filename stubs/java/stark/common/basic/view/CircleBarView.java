// Stand-in for the maker's stark.common.basic.view.CircleBarView (its library is not served): a ring
// whose arc shows a progress out of 100.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleBarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(12f);
    }

    /** Shows progress (0-100); the duration of the original's animation is not used. */
    public void setProgressNum(int progress, int duration) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF oval = new RectF(6f, 6f, getWidth() - 6f, getHeight() - 6f);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0f, 360f, false, mPaint);
        mPaint.setColor(Color.parseColor("#43A047"));
        canvas.drawArc(oval, -90f, 360f * mProgress / 100f, false, mPaint);
    }
}
