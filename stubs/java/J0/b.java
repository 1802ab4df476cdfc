// Stand-in for MPAndroidChart's ComponentBase (obfuscated J0.b).
package J0;

import R0.g_2;

public class b {
    public boolean a = true;
    // y offset, text size (px) and text colour
    public float c = g_2.c(5f);
    public float d = g_2.c(10f);
    public int e = 0xFF000000;
}
