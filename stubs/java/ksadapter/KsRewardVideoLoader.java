// Stand-in for the GroMore Kuaishou adapter's reward video loader (not served here).
package ksadapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
