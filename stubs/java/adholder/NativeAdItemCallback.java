// Stand-in for the GroMore GDT adapter's event callback of one native ad item (not served here).
package adholder;

public class NativeAdItemCallback {
    public final NativeAdItem item;

    public NativeAdItemCallback(NativeAdItem item) {
        this.item = item;
    }
}
