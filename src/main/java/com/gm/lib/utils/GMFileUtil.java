/*
 * Builds JPEG paths named by timestamp inside two app folders from AppDirUtil, deletes the
 * edited-picture folder, and writes bitmaps to a path as JPEG.
 */
package com.gm.lib.utils;

import android.graphics.Bitmap;

import com.gm.base.app.AppContext;
import com.gm.lib.config.GMConfig;
import com.gm.lib.util.AppDirUtil;
import com.gm.lib.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;

public class GMFileUtil {

    private static final String EDIT_PIC_DIR = "edit_pic";

    public static boolean fileIsExists(String path) {
        return FileUtil.isFileExists(path);
    }

    /** A new file path in the edited-picture folder. */
    public static String getEditImageCacheFile() {
        // Only the path is built, and no file is created; the name uses currentTimeMillis, so two
        // calls in the same millisecond return the same path.
        return new File(AppDirUtil.getAppDir(AppContext.getContext(), EDIT_PIC_DIR),
                "edit_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static void deleteGMEditPicDir() {
        FileUtil.deleteFiles(AppDirUtil.getAppDir(AppContext.getContext(), EDIT_PIC_DIR).getAbsolutePath());
    }

    /** A new file path in the saved-picture folder. */
    public static String getDownloadPictureFile() {
        return new File(AppDirUtil.getAppDir(AppContext.getContext(), GMConfig.IMAGE_SAVE_PATH),
                System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** Writes the bitmap as JPEG; false when it could not be written. */
    public static boolean writeBitmapToFile(Bitmap bitmap, String path) {
        // try-with-resources closes the stream whatever happens; an exception such as a missing
        // parent directory or a null bitmap is caught and reported as false.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // 100 is the highest JPEG quality; the result is compress's own success flag.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
