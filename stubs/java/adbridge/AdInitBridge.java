// Stand-in for the GroMore GDT adapter's init bridge (not served here).
package adbridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class AdInitBridge {
    public MediationInitConfig initConfig;
}
