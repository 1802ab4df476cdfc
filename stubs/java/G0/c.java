// Stand-in for MPAndroidChart's Easing (obfuscated G0.c).
package G0;

public final class c {
    // Linear easing.
    public static final b a = input -> input;
}
