// Stand-in for MPAndroidChart's YAxis (obfuscated J0.h_2).
package J0;

public class h_2 extends a {
}
