// Stand-in for Android-PickerView's PickerOptions (obfuscated X.a_2).
package X;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

public class a_2 {
    public OnTimeSelectListener a;
    // which of year, month, day, hour, minute, second to show
    public boolean[] b;
    // selected, first and last date
    public Calendar c;
    public Calendar d;
    public Calendar e;
    // labels after year, month, day, hour, minute, second
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public int l;
    public int m;
    // the view the picker is added to; the activity's decor view when null
    public ViewGroup n;
    public Context o;
    // text size (sp), divider colour, line spacing; l, m, s and t are not used by the stand-in
    public int p = 18;
    public int q = 0xFFD5D5D5;
    public float r = 1.6f;
    public boolean s;
    public F0.b t;
}
