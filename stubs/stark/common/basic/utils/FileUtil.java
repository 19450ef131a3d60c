// Stand-in for the app maker's framework: file helpers; new file paths go under the app's internal
// files folder (utilcodex PathUtils.getInternalAppFilesPath()).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /**
     * Returns the path of a file that does not exist yet in the folder dirName (e.g. "/MyProduct")
     * of the internal files folder, named by the current time, with the extension ext.
     */
    public static String generateFilePath(String dirName, String ext) {
        String dir = PathUtils.getInternalAppFilesPath() + dirName;
        long name = System.currentTimeMillis();
        while (new File(dir, name + ext).exists()) {
            name++;
        }
        return new File(dir, name + ext).getPath();
    }
}
