// Stand-in for the GroMore Kuaishou adapter's banner loader (not served here).
package ksadapter;

public class KsBannerLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
