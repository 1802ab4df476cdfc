// Stand-in for Android-PickerView's TimePickerView (obfuscated Y.d_2): year, month and day wheels.
package Y;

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

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import X.a_2;

public class d_2 implements WheelView.OnItemSelectedListener {
    // the panel, the full-screen root holding it, the options, the slide-in animation, shown
    public final LinearLayout a;
    public final FrameLayout b;
    public final a_2 c;
    public final Animation f;
    public boolean g;
    private final WheelView[] wheels = new WheelView[3];

    public d_2(a_2 options) {
        c = options;
        Context context = options.o;
        if (c.n == null) {
            c.n = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        b = new FrameLayout(context);
        b.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        b.setBackgroundColor(0x60000000);
        b.setFocusable(true);
        b.setOnClickListener(v -> dismiss());
        a = new LinearLayout(context);
        a.setOrientation(LinearLayout.VERTICAL);
        a.setBackgroundColor(Color.WHITE);
        a.setClickable(true);
        b.addView(a, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, android.R.string.cancel, v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button(context, android.R.string.ok, this::confirm), new LinearLayout.LayoutParams(0, -2, 1));
        a.addView(bar);
        LinearLayout row = new LinearLayout(context);
        String[] labels = {c.f, c.g, c.h};
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, c.p, context.getResources().getDisplayMetrics());
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setStyle(textSize, c.r, c.q, labels[i]);
            wheels[i].e = this;
            wheels[i].setVisibility(c.b == null || c.b[i] ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        a.addView(row);
        for (int i = 0; i < 3; i++) {
            wheels[i].setRange(i == 0 ? part(c.d, 0) : 1, i == 0 ? part(c.e, 0) : i == 1 ? 12 : 31);
            wheels[i].setValue(part(c.c, i));
        }
        a(0);
        f = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        f.setDuration(300);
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
    public void a(int index) {
        int year = wheels[0].getValue();
        boolean firstYear = year == part(c.d, 0);
        boolean lastYear = year == part(c.e, 0);
        wheels[1].setRange(firstYear ? part(c.d, 1) : 1, lastYear ? part(c.e, 1) : 12);
        int month = wheels[1].getValue();
        wheels[2].setRange(firstYear && month == part(c.d, 1) ? part(c.d, 2) : 1,
                lastYear && month == part(c.e, 1) ? part(c.e, 2) : picked().getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void confirm(View v) {
        a(0);
        Calendar date = picked();
        date.set(Calendar.DAY_OF_MONTH, wheels[2].getValue());
        if (c.a != null) {
            c.a.onTimeSelect(date.getTime(), v);
        }
        dismiss();
    }

    public void dismiss() {
        c.n.removeView(b);
        g = false;
    }
}
