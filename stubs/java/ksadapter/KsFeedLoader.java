// Stand-in for the GroMore Kuaishou adapter's feed loader (not served here).
package ksadapter;

public class KsFeedLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
