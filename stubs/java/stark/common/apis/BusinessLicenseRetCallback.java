// Stand-in for the maker's stark framework (not served here): the result of Baidu's business-licence OCR.
package stark.common.apis;

import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;

public interface BusinessLicenseRetCallback {
    void onResult(boolean success, String msg, BdAiOcrBusinessLicenseRet ret);
}
