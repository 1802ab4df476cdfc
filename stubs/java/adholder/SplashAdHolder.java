// Stand-in for the GroMore GDT adapter's splash ad holder (not served here).
package adholder;

public class SplashAdHolder extends LoadHolder {
    public SplashCallbackHolder callbackHolder;

    public void ensureCallbackHolder() {
        if (callbackHolder == null) {
            callbackHolder = new SplashCallbackHolder();
        }
    }
}
