// Stand-in for the GroMore Kuaishou adapter's splash loader (not served here).
package ksadapter;

public class KsSplashLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
