// Stand-in for MPAndroidChart's MPPointF (obfuscated R0.c).
package R0;

public final class c {
    // An icon offset; the stand-in chart draws no icons, so the value is not kept.
    public c(float xy) {
    }
}
