// Stand-in for the GroMore custom banner loader the GDT adapter reports to (not served here).
package adbridge;

import android.util.SparseArray;

import java.util.function.Function;

public interface BannerLoader {
    boolean isClientBidding();

    boolean isMultiBidding();

    void notifyAdSuccess(BannerAdBridge bridge, Function<SparseArray<Object>, Object> ad);

    void notifyAdFailed(int code, String msg);
}
