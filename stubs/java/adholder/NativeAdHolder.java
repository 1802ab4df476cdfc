// Stand-in for the GroMore GDT adapter's full-screen ("native") ad holder (not served here).
package adholder;

public class NativeAdHolder extends LoadHolder {
    public NativeCallbackHolder callbackHolder;

    public void ensureCallbackHolder() {
        if (callbackHolder == null) {
            callbackHolder = new NativeCallbackHolder();
        }
    }
}
