// Stand-in for MPAndroidChart's BarData (obfuscated K0.a_2).
package K0;

import java.util.List;

public class a_2 {
    // y max, y min, x max, x min, then left-axis and right-axis y max and min
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public List<b> i;
    // bar width in x units
    public float j = 0.85f;

    // Works out the bounds over all data sets that have entries.
    public void a() {
        a = c = -Float.MAX_VALUE;
        b = d = Float.MAX_VALUE;
        for (b set : i) {
            if (set.o != null && !set.o.isEmpty()) {
                a = Math.max(a, set.p);
                b = Math.min(b, set.q);
                c = Math.max(c, set.r);
                d = Math.min(d, set.s);
            }
        }
        e = g = a;
        f = h = b;
    }
}
