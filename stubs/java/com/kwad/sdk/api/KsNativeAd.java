// Stand-in for the Kuaishou ad SDK's KsNativeAd (not served here).
package com.kwad.sdk.api;

public interface KsNativeAd {
    void setVideoPlayListener(Object listener);
}
