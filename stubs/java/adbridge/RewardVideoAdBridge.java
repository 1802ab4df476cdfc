// Stand-in for the GroMore GDT adapter's reward-video bridge (not served here): tells the mediation of clicks and shows.
package adbridge;

public interface RewardVideoAdBridge {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
