// Stand-in for the maker's stark framework (not served here): a Baidu business-licence OCR response.
package stark.common.apis.baidu.bean;

public class BdAiOcrBusinessLicenseRet extends BdAiBaseRet {
}
