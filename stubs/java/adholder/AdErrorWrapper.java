// Stand-in for the GroMore GDT adapter's error wrapper (not served here).
package adholder;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
