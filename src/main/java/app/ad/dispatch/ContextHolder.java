package app.ad.dispatch;

import android.content.Context;

/**
 * The context a kind-0 dispatcher wraps.
 */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
