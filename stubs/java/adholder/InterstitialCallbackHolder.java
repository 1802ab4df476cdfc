// Stand-in for the GroMore GDT adapter's interstitial callback holder (not served here).
package adholder;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialCallbackHolder extends EventHolder {
    public UnifiedInterstitialAD interstitialAd;
}
