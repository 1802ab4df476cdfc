// Stand-in for the Alipay SDK's AuthTask (not served here): only its loading dialog.
package com.alipay.sdk.app;

import android.app.Dialog;

public class AuthTask {
    public Dialog loading;

    public static void a(AuthTask task) {
        if (task.loading != null) {
            task.loading.dismiss();
            task.loading = null;
        }
    }
}
