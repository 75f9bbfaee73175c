/*
 * Writes a bitmap to a JPEG file and recursively empties or deletes a folder. Saving reports
 * problems by returning false; deleting never reports them.
 */
package tie.battery.qi.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the old screens: saving a picture and clearing a folder.
 */
public class FileUtil {

    /**
     * Writes the bitmap as a JPEG named name into folder (created when missing); false when it
     * cannot be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String folder, String name) {
        File dir = new File(folder);
        // Fails only when the folder is missing and cannot be created; if the path exists as a
        // plain file, the check passes and opening the output then fails with false.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Quality 100 keeps the most detail. Try-with-resources closes the stream whether or
            // not compress succeeds, and an existing file of the same name is overwritten.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes every file under path; the folder itself too when deleteThisPath is true.
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Children are always deleted along with their own subfolders, so
                    // deleteThisPath only decides the fate of the top folder.
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        // A path that is a plain file is deleted whatever the flag says, and the result of delete
        // is not checked.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }
}
