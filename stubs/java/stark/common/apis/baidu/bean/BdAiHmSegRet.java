// Stand-in for the maker's stark framework (not served here): a Baidu body segmentation response.
package stark.common.apis.baidu.bean;

public class BdAiHmSegRet extends BdAiBaseRet {
    private int person_num;

    public int getPerson_num() {
        return person_num;
    }
}
