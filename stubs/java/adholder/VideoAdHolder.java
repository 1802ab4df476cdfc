// Stand-in for the GroMore GDT adapter's express video ad holder (not served here).
package adholder;

public class VideoAdHolder extends LoadHolder {
}
