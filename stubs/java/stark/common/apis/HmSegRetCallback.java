// Stand-in for the maker's stark framework (not served here): the result of Baidu's body segmentation.
package stark.common.apis;

import stark.common.apis.baidu.bean.BdAiBaseRet;

/** ret is a BdAiHmSegRet; the caller hands it on typed as BdAiBaseRet. */
public interface HmSegRetCallback {
    void onResult(boolean success, String msg, BdAiBaseRet ret);
}
