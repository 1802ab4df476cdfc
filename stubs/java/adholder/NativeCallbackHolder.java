// Stand-in for the GroMore GDT adapter's native callback holder (not served here).
package adholder;

public class NativeCallbackHolder extends EventHolder {
}
