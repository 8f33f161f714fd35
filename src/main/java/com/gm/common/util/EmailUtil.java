/*
 * Null gives false; the whole text must match name@host plus dot segments.
 */
package com.gm.common.util;

public class EmailUtil {

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
