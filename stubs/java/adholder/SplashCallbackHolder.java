// Stand-in for the GroMore GDT adapter's splash callback holder (not served here).
package adholder;

public class SplashCallbackHolder extends EventHolder {
}
