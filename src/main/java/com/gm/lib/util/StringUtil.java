/*
 * Empty-string check, plus text-to-number conversions that hand the work to NumberUtil.
 */
package com.gm.lib.util;

public class StringUtil {

    /** null and "" count as empty. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static long str2Long(String str) {
        return NumberUtil.str2Long(str);
    }

    public static float str2Float(String str) {
        return NumberUtil.str2Float(str);
    }
}
