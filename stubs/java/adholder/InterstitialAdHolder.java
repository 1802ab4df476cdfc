// Stand-in for the GroMore GDT adapter's interstitial ad holder (not served here).
package adholder;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdHolder extends LoadHolder {
    public InterstitialCallbackHolder callbackHolder;
    public UnifiedInterstitialAD interstitialAd;
}
