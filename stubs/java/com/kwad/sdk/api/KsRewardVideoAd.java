// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd (not served here).
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(Object listener);
}
