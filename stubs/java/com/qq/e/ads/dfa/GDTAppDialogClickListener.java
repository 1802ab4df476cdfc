// Stand-in for the GDT ad SDK's GDTAppDialogClickListener (not served here).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int buttonId);
}
