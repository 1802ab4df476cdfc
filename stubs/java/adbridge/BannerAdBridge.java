// Stand-in for the GroMore GDT adapter's banner bridge (not served here).
package adbridge;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public BannerAdRequest adRequest;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
