// Stand-in for the Kuaishou ad SDK's KsInterstitialAd (not served here).
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    void setAdInteractionListener(Object listener);
}
