// Stand-in for Android-PickerView's PickerOptions.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    // which of year, month, day, hour, minute, second to show
    public boolean[] type;
    // selected, first and last date
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    // labels after year, month, day, hour, minute, second
    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;
    public int x_offset_hours;
    public int x_offset_seconds;
    // the view the picker is added to; the activity's decor view when null
    public ViewGroup decorView;
    public Context context;
    // text size (sp), divider colour, line spacing; the x offsets, isCenterLabel and dividerType are not used by
    // the stand-in
    public int textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel;
    public WheelView.DividerType dividerType;
}
