// Stand-in for MPAndroidChart's BarDataSet (obfuscated K0.b).
package K0;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class b {
    // bar colours, value text colours; the stand-in draws with a, b, j, m, n and o only
    public List<Integer> a;
    public List<Integer> b;
    public String c;
    public int d;
    public boolean e;
    public int g;
    public float h;
    public float i;
    // draw values, value text size (px), visible, entries
    public boolean j;
    public boolean k;
    public R0.c l;
    public float m;
    public boolean n;
    public List<BarEntry> o;
    // y max, y min, x max, x min
    public float p;
    public float q;
    public float r;
    public float s;
    public int t;
    public int u;
    public int v;
    public int w;
    public int x;
    public String[] y;
}
