// Stand-in for the GroMore GDT adapter's event callback of one native ad item (not served here).
package adholder;

public class NativeItemCallback {
    public final ExpressNativeItem item;

    public NativeItemCallback(ExpressNativeItem item) {
        this.item = item;
    }
}
