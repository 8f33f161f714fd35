package com.gm.date.select;

/**
 * Logging is disabled; these methods do nothing.
 */
final class Logger {
    public static void log(String msg) {
    }

    public static void log(String fmt, Object... args) {
    }
}
