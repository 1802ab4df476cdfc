// Stand-in for the GroMore GDT adapter's wrapper of one loaded native ad (not served here).
package adholder;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAdItem {
    public boolean destroyed;
    public NativeAdItemCallback itemCallback;
    public NativeUnifiedADData adData;
}
