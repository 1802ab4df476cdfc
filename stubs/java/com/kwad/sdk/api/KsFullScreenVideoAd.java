// Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd (not served here).
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(Object listener);
}
