// Stand-in for utilcodex's ToastUtils.WindowManagerToast (obfuscated S_2).
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import app.task.TaskRunnable;

public final class S_2 extends P_2 {
    // Window type; 0 means the top activity's window.
    private final int type;
    private WindowManager wm;

    public S_2(int type) {
        this(U_2.b, type);
    }

    public S_2(U_2 config, int type) {
        super(config);
        this.type = type;
    }

    // Shows the view as a window for 2 s, or as the system toast when no window can be added.
    @Override
    public void d() {
        Context context = type == 0 ? ActivityUtils.getTopActivity() : Utils.getApp();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2, type == 0 ? WindowManager.LayoutParams.TYPE_APPLICATION : type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.y = SizeUtils.dp2px(64);
        try {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.addView(c, lp);
            // TaskRunnable types 7 (a system window) and 8 (the activity's window) hide it.
            ThreadUtils.runOnUiThreadDelayed(new TaskRunnable(this, type == 0 ? 8 : 7), 2000L);
        } catch (RuntimeException e) {
            wm = null;
            a.show();
        }
    }

    @Override
    public void a() {
        try {
            if (wm != null) {
                wm.removeViewImmediate(c);
            }
        } catch (RuntimeException ignored) {
        }
        wm = null;
        a.cancel();
    }
}
