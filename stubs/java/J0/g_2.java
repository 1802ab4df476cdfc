// Stand-in for MPAndroidChart's XAxis (obfuscated J0.g_2).
package J0;

public class g_2 extends a {
    // position (2 = bottom)
    public int D = 1;
}
