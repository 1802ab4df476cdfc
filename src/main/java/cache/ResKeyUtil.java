package cache;

/**
 * The cache key of one item of a tag resource list.
 */
public class ResKeyUtil {

    public static String getKey(int page, String url) {
        return url + "#" + page;
    }
}
