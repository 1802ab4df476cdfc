// Stand-in for the GroMore Kuaishou adapter's native loader (not served here).
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {
    public KsNativeAd nativeAd;
}
