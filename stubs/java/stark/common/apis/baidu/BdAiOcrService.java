// Stand-in for the maker's stark framework (not served here): the retrofit service of Baidu OCR (no calls used).
package stark.common.apis.baidu;

public interface BdAiOcrService {
}
