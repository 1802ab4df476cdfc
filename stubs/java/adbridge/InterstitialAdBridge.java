// Stand-in for the GroMore GDT adapter's interstitial bridge (not served here): tells the mediation of clicks and shows.
package adbridge;

public interface InterstitialAdBridge {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
