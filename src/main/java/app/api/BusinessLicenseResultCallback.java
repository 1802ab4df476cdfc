/*
 * Adapts a generic observer result into a BusinessLicenseRetCallback by casting the payload to the
 * business-license OCR result type.
 */
package app.api;

import stark.common.apis.BusinessLicenseRetCallback;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

public final class BusinessLicenseResultCallback implements BaseApi.IObserverCallback
{
    public final BusinessLicenseRetCallback callback;

    public BusinessLicenseResultCallback(BusinessLicenseRetCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onResult(final boolean b, final String s, final Object o) {
        final BdAiOcrBusinessLicenseRet bdAiOcrBusinessLicenseRet = (BdAiOcrBusinessLicenseRet)o;
        // On failure the payload is dropped and null goes on with the message; on success the cast
        // result is passed through unchanged.
        if (!b) {
            callback.onResult(false, s, null);
            return;
        }
        callback.onResult(b, s, bdAiOcrBusinessLicenseRet);
    }
}
