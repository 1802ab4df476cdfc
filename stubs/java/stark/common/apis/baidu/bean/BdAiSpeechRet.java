// Stand-in for the maker's stark framework (not served here): a Baidu short speech recognition response.
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiSpeechRet extends BdAiBaseRet {
    private int err_no;
    private String err_msg;
    private List<String> result;

    /** 0 on success, else Baidu's error number (err_msg tells it). */
    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    /** The recognised texts, best first. */
    public List<String> getResult() {
        return result;
    }
}
