// Stand-in for the maker's stark framework (not served here): the base of the app's Baidu AI helper.
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
}
