/*
 * Reads the package name and the manifest versionName of the running app from the given context.
 */
package com.gm.lib.utils;

import android.content.Context;

public class GMAppUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The versionName from the manifest, "" when unknown. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
