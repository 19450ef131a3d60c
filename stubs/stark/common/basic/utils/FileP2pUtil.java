// Stand-in for the app maker's framework: copies a private image into the public pictures folder.
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    /** Copies the file at path into the public pictures folder under its own name. */
    public static void copyPrivateImgToPublic(Context context, String path) {
        File src = new File(path);
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), src.getName());
        if (FileUtils.copy(src, dest)) {
            MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
        }
    }
}
