// Stand-in for the maker's stark framework (not served here): a Baidu body segmentation response.
package stark.common.apis.baidu.bean;

public class BdAiHmSegRet extends BdAiBaseRet {
    private int person_num;
    private String foreground;

    public int getPerson_num() {
        return person_num;
    }

    /** The picture with its background made transparent, a PNG in base64. */
    public String getForeground() {
        return foreground;
    }
}
