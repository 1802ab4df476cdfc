// Stand-in for the GDT ad SDK's NativeExpressADView (not served here).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
