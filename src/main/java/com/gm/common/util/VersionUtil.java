/*
 * Passes the context to GMAppUtil.getAppVersion and returns its result unchanged.
 */
package com.gm.common.util;

import android.content.Context;

import com.gm.lib.utils.GMAppUtil;

public class VersionUtil {

    public static String getVersionName(Context context) {
        return GMAppUtil.getAppVersion(context);
    }
}
