// Stand-in for the GroMore Kuaishou adapter's interstitial loader (not served here).
package ksadapter;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
