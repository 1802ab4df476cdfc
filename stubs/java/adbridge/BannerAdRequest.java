// Stand-in for the GroMore GDT adapter's banner request (not served here).
package adbridge;

public class BannerAdRequest {
    public BannerLoader loader;
}
