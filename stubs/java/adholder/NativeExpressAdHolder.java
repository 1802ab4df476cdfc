// Stand-in for the GroMore GDT adapter's native express ad holder (not served here).
package adholder;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

public class NativeExpressAdHolder extends LoadHolder {
    public static void onAdNoAd(NativeExpressAdHolder holder, AdError adError) {
        if (holder.loadCallback == null) {
            return;
        }
        SparseArray<Object> data = new SparseArray<>();
        data.put(-99999987, 60001);
        data.put(-99999985, null);
        data.put(50006, new AdErrorWrapper(adError));
        holder.loadCallback.apply(data);
    }
}
