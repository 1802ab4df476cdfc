// Stand-in for the GroMore GDT adapter's native list ad holder (not served here).
package adholder;

public class NativeListAdHolder extends LoadHolder {
}
