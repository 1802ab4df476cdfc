// Stand-in for the maker's stark framework (not served here): a Baidu business-licence OCR response.
package stark.common.apis.baidu.bean;

import java.util.Map;

public class BdAiOcrBusinessLicenseRet extends BdAiBaseRet {
    private Map<String, Words> words_result;

    /** The fields read, by their name on the licence. */
    public Map<String, Words> getWords_result() {
        return words_result;
    }

    public static class Words {
        public String words;
    }
}
