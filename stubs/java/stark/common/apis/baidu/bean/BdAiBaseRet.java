// Stand-in for the maker's stark framework (not served here): the error fields of a Baidu AI response.
package stark.common.apis.baidu.bean;

public class BdAiBaseRet {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
