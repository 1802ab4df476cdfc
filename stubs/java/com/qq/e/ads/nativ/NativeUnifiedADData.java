// Stand-in for the GDT ad SDK's NativeUnifiedADData (not served here).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
