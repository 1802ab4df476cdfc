// Stand-in for the maker's stark framework (not served here): the 16-character MD5 of a string.
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public class MD5Utils {
    /** The middle 16 hex digits of the 32-digit MD5, lower case. */
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str).substring(8, 24).toLowerCase(Locale.ROOT);
    }
}
