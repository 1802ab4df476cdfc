// Stand-in for the maker's stark framework (not served here): file paths under the app's files dir.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {
    /** The path of name in dir (app-relative, e.g. "/stkRes"); the dir is created. */
    public static String generateFilePathByName(String dir, String name) {
        return generateFilePathByName(dir, name, false);
    }

    /** As above; with deleteOld an existing file at the path is deleted. */
    public static String generateFilePathByName(String dir, String name, boolean deleteOld) {
        File folder = new File(Utils.getApp().getFilesDir(), dir);
        folder.mkdirs();
        File file = new File(folder, name);
        if (deleteOld && file.exists()) {
            file.delete();
        }
        return file.getAbsolutePath();
    }
}
