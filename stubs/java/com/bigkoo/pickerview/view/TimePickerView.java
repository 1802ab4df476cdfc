// Stand-in for Android-PickerView's TimePickerView: year, month and day wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView implements OnItemSelectedListener {
    // the panel, the full-screen root holding it, the options, the slide-in animation, shown
    public final LinearLayout contentContainer;
    public final FrameLayout rootView;
    public final PickerOptions mPickerOptions;
    public final Animation inAnim;
    public boolean isShowing;
    private final WheelView[] wheels = new WheelView[3];

    /**
     * A null date, startDate or endDate throws NullPointerException here, where the library falls
     * back to now and the years 1900 to 2100; there is no show(), so the caller adds rootView to
     * decorView.
     */
    public TimePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        if (mPickerOptions.decorView == null) {
            mPickerOptions.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        rootView.setBackgroundColor(0x60000000);
        rootView.setFocusable(true);
        rootView.setOnClickListener(v -> dismiss());
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, android.R.string.cancel, v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button(context, android.R.string.ok, this::confirm), new LinearLayout.LayoutParams(0, -2, 1));
        contentContainer.addView(bar);
        LinearLayout row = new LinearLayout(context);
        String[] labels = {mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day};
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                context.getResources().getDisplayMetrics());
        // Only three wheels exist and type entries past the third are ignored, where the library
        // also has hour, minute and second wheels.
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setStyle(textSize, mPickerOptions.lineSpacingMultiplier, mPickerOptions.dividerColor, labels[i]);
            wheels[i].onItemSelectedListener = this;
            wheels[i].setVisibility(mPickerOptions.type == null || mPickerOptions.type[i] ? View.VISIBLE
                    : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        contentContainer.addView(row);
        for (int i = 0; i < 3; i++) {
            wheels[i].setRange(i == 0 ? part(mPickerOptions.startDate, 0) : 1,
                    i == 0 ? part(mPickerOptions.endDate, 0) : i == 1 ? 12 : 31);
            wheels[i].setValue(part(mPickerOptions.date, i));
        }
        onItemSelected(0);
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(300);
    }

    private static Button button(Context context, int text, View.OnClickListener listener) {
        Button view = new Button(context);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }

    // Year, month (1-based) or day of a date.
    private static int part(Calendar date, int i) {
        return date.get(i == 0 ? Calendar.YEAR : i == 1 ? Calendar.MONTH : Calendar.DAY_OF_MONTH) + (i == 1 ? 1 : 0);
    }

    private Calendar picked() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        return date;
    }

    // A wheel settled: keeps the month and day wheels within the first and last date.
    @Override
    public void onItemSelected(int index) {
        int year = wheels[0].getValue();
        boolean firstYear = year == part(mPickerOptions.startDate, 0);
        boolean lastYear = year == part(mPickerOptions.endDate, 0);
        wheels[1].setRange(firstYear ? part(mPickerOptions.startDate, 1) : 1,
                lastYear ? part(mPickerOptions.endDate, 1) : 12);
        int month = wheels[1].getValue();
        wheels[2].setRange(
                firstYear && month == part(mPickerOptions.startDate, 1) ? part(mPickerOptions.startDate, 2) : 1,
                lastYear && month == part(mPickerOptions.endDate, 1) ? part(mPickerOptions.endDate, 2)
                        : picked().getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void confirm(View v) {
        onItemSelected(0);
        // The time of day is always midnight here, while the library keeps the values of its hour,
        // minute and second wheels.
        Calendar date = picked();
        date.set(Calendar.DAY_OF_MONTH, wheels[2].getValue());
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), v);
        }
        dismiss();
    }

    public void dismiss() {
        // Removes the view at once, without the library's slide-out animation or dismiss listener.
        mPickerOptions.decorView.removeView(rootView);
        isShowing = false;
    }
}
