// Stand-in for Android-PickerView's WheelView: a wheel of consecutive numbers moved by the app.wheel tasks.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

import app.wheel.WheelFlingTask;
import app.wheel.WheelMessageHandler;
import app.wheel.WheelScrollTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {
    /**
     * One shared daemon thread runs every wheel's tasks here, where the library gives each wheel
     * its own executor.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WheelView");
        t.setDaemon(true);
        return t;
    });

    // The stand-in wheel draws a full-width divider whatever the type.
    public enum DividerType {
        FILL
    }

    // Told the index once the wheel settles.
    public OnItemSelectedListener onItemSelectedListener;
    // loop; the tasks read it, the stand-in wheel never loops
    public boolean isLoop;
    private final Handler handler = new WheelMessageHandler(this);
    private final GestureDetector detector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScheduledFuture<?> future;
    private float totalScrollY;
    private float lastY;
    private int initPosition;
    private int first;
    private int count = 1;
    private float textSize = 40f;
    private float spacing = 1.6f;
    private int dividerColor;
    private String label = "";

    public WheelView(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                schedule(new WheelFlingTask(WheelView.this, vy), 5);
                return true;
            }
        });
    }

    public void setStyle(float textSizePx, float lineSpacing, int divider, String itemLabel) {
        textSize = textSizePx;
        spacing = lineSpacing;
        dividerColor = divider;
        label = itemLabel == null ? "" : itemLabel;
    }

    // Shows the numbers from..to, keeping the current value where it can.
    public void setRange(int from, int to) {
        // This method and the value methods exist only here, as the library's wheel reads its
        // items from an adapter; a value of 31 in 1..31 becomes 28 after setRange(1, 28).
        if (from != first || to - from + 1 != count) {
            int value = getValue();
            first = from;
            count = to - from + 1;
            setValue(value);
        }
    }

    public int getValue() {
        return first + getCurrentItem();
    }

    public void setValue(int value) {
        cancelFuture();
        initPosition = Math.max(0, Math.min(count - 1, value - first));
        totalScrollY = 0;
        invalidate();
    }

    private void schedule(Runnable task, long periodMs) {
        cancelFuture();
        future = EXECUTOR.scheduleWithFixedDelay(task, 0, periodMs, TimeUnit.MILLISECONDS);
    }

    // Stops the running scroll task.
    public void cancelFuture() {
        if (future != null) {
            future.cancel(true);
            future = null;
        }
    }

    // Scrolls smoothly to the nearest item.
    public void smoothScroll(int action) {
        // The action argument is ignored, so a tap never scrolls to the tapped item as it does in
        // the library.
        float h = getItemHeight();
        int offset = (int) ((totalScrollY % h + h) % h);
        schedule(new WheelScrollTask(this, offset > h / 2 ? (int) (h - offset) : -offset), 10);
    }

    public int getCurrentItem() {
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return Math.max(0, Math.min(count - 1, index));
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float scrollY) {
        totalScrollY = scrollY;
    }

    public float getItemHeight() {
        return textSize * spacing * 1.5f;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return count;
    }

    /**
     * Unlike View.getHandler, which gives null while the view is detached, this always returns the
     * wheel's own handler.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (getItemHeight() * 7));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean fling = detector.onTouchEvent(ev);
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            cancelFuture();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float h = getItemHeight();
            totalScrollY += lastY - ev.getRawY();
            // Drags stop hard at either end, where the library allows a little overscroll.
            totalScrollY = Math.max(-initPosition * h, Math.min((count - 1 - initPosition) * h, totalScrollY));
            invalidate();
        } else if (!fling && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            smoothScroll(0);
        }
        lastY = ev.getRawY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getItemHeight();
        float centre = getHeight() / 2f;
        int base = (int) Math.floor(totalScrollY / h);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        for (int k = -4; k <= 4; k++) {
            int index = initPosition + base + k;
            float itemY = centre + (base + k) * h - totalScrollY;
            paint.setColor(Math.abs(itemY - centre) < h / 2 ? 0xFF2A2A2A : 0xFFA8A8A8);
            if (index >= 0 && index < count) {
                canvas.drawText((first + index) + label, getWidth() / 2f, itemY + textSize / 3, paint);
            }
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centre - h / 2, getWidth(), centre - h / 2, paint);
        canvas.drawLine(0, centre + h / 2, getWidth(), centre + h / 2, paint);
    }
}
