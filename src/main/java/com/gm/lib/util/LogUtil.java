/*
 * Logs every message under the one tag. Each alias delegates to v, d, i, w or e, and fmt builds
 * the text.
 */
package com.gm.lib.util;

import android.util.Log;

/**
 * Log wrapper. A message with arguments is a String.format pattern; without arguments it is
 * logged as given.
 */
public class LogUtil {

    private static final String TAG = "GMLog";

    private static String fmt(String msg, Object... args) {
        // Without arguments, % in the message is kept literally, and a null message logs as
        // "null".
        if (args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder(String.valueOf(msg));
            for (Object a : args) {
                sb.append(' ').append(a);
            }
            return sb.toString();
        }
    }

    public static void v(String msg, Object... args) {
        Log.v(TAG, fmt(msg, args));
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, fmt(msg, args));
    }

    public static void i(String msg, Object... args) {
        Log.i(TAG, fmt(msg, args));
    }

    public static void w(String msg, Object... args) {
        Log.w(TAG, fmt(msg, args));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, fmt(msg, args));
    }

    public static void verbose(String msg, Object... args) {
        v(msg, args);
    }

    public static void debug(String msg, Object... args) {
        d(msg, args);
    }

    public static void log(String msg, Object... args) {
        d(msg, args);
    }

    public static void print(String msg, Object... args) {
        d(msg, args);
    }

    public static void printFormat(String msg, Object... args) {
        d(msg, args);
    }

    public static void info(String msg, Object... args) {
        i(msg, args);
    }

    public static void warn(String msg, Object... args) {
        w(msg, args);
    }

    public static void error(String msg, Object... args) {
        e(msg, args);
    }

    /**
     * Passes no arguments, so % inside msg is never read as a format code.
     */
    public static void error(Class<?> cls, String msg) {
        e(cls.getSimpleName() + ": " + msg);
    }
}
