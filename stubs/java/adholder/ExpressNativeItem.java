// Stand-in for the GroMore GDT adapter's wrapper of one loaded native ad (not served here).
package adholder;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class ExpressNativeItem {
    public boolean destroyed;
    public NativeItemCallback itemCallback;
    public NativeUnifiedADData adData;
}
