// Stand-in for the maker's stark framework (not served here): random picks from a list.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {
    /** Up to count distinct items of list in random order, in a new list the caller may change. */
    public static <T> List<T> randomGetItems(List<T> list, int count) {
        List<T> items = new ArrayList<>(list);
        Collections.shuffle(items);
        return new ArrayList<>(items.subList(0, Math.min(count, items.size())));
    }
}
