package com.gm.core.log;

import com.gm.lib.util.LogUtil;

/**
 * Records an error together with the class it came from.
 */
public class ErrorLogger {

    public static void log(Class<?> cls, String message) {
        LogUtil.e(cls.getSimpleName() + ": " + message);
    }
}
