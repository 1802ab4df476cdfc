// Stand-in for MPAndroidChart's AxisBase (obfuscated J0.a).
package J0;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class a extends b {
    public ValueFormatter f;
    // label count; o, p, q (grid lines) and s are kept, not used by the stand-in chart
    public int n = 6;
    public int o = 1;
    public boolean p;
    public boolean q = true;
    public boolean s;
    // custom minimum set, custom maximum set, maximum, minimum, range
    public boolean x;
    public boolean y;
    public float z;
    public float A;
    public float B;
}
