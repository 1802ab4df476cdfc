/*
 * Adapts a generic observer result for a segmentation request into an HmSegRetCallback, and turns
 * a call that succeeded but carries an error message into a failure.
 */
package app.api;

import android.text.TextUtils;

import stark.common.apis.HmSegRetCallback;
import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class HmSegResultCallback implements BaseApi.IObserverCallback
{
    public final HmSegRetCallback callback;

    public HmSegResultCallback(HmSegRetCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onResult(final boolean b, final String s, final Object o) {
        final BdAiBaseRet bdAiHmSegRet = (BdAiHmSegRet)o;
        if (!b) {
            callback.onResult(false, s, null);
            return;
        }
        // A call can succeed yet hold a non-empty error_msg; that case reports false with the
        // error text and still passes the result object along.
        if (!TextUtils.isEmpty(bdAiHmSegRet.getError_msg())) {
            callback.onResult(false, bdAiHmSegRet.getError_msg(), bdAiHmSegRet);
            return;
        }
        callback.onResult(true, s, bdAiHmSegRet);
    }
}
