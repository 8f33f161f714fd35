/*
 * Formats a resource string with arguments and tests whether text is non-empty.
 */
package com.gm.lib.utils;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;

public class GMStrUtil {

    public static String getFormatStr(int resId, Object... args) {
        return String.format(ResourceUtil.getString(resId), args);
    }

    public static boolean isValid(String str) {
        // Whitespace-only text such as " " counts as valid.
        return !StringUtil.isEmpty(str);
    }
}
