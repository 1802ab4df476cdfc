// Stand-in for the maker's stark framework (not served here): formats a duration.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** A duration in milliseconds as HH:mm:ss. */
    public static String getHHmmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
