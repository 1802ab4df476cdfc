// Stand-in for the maker's stark framework (not served here): a Baidu short speech recognition response.
package stark.common.apis.baidu.bean;

public class BdAiSpeechRet extends BdAiBaseRet {
}
