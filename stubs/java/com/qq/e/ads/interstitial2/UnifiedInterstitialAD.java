// Stand-in for the GDT ad SDK's UnifiedInterstitialAD (not served here).
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
