// Stand-in for the Alipay SDK's PayTask (not served here): only its loading dialog.
package com.alipay.sdk.app;

import android.app.Dialog;

public class PayTask {
    public Dialog loading;

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
