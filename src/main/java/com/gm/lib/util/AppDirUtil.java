package com.gm.lib.util;

import android.content.Context;

import com.gm.lib.config.GMConfig;

import java.io.File;

public class AppDirUtil {

    /** A folder under the app's own files directory, created when missing. */
    public static File getAppDir(Context context, String name) {
        File dir = new File(new File(context.getFilesDir(), GMConfig.ROOT_PATH), name);
        dir.mkdirs();
        return dir;
    }

    /** A folder under the app's cache directory, created when missing. */
    public static File getDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }
}
