// Stand-in for the GDT ad SDK's UnifiedBannerView (not served here): holds the price of the loaded ad.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int ecpm = -1;
    public String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
