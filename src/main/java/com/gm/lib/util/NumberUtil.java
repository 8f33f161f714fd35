/*
 * Parses trimmed text into numbers. Integer parsers fall back to the truncated double value.
 */
package com.gm.lib.util;

/**
 * Text to number; text that is not a number gives 0.
 */
public class NumberUtil {

    public static int str2Int(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            // "3.7" gives 3, "3000000000" saturates to Integer.MAX_VALUE, and null gives 0.
            return (int) str2Double(str);
        }
    }

    public static long str2Long(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return (long) str2Double(str);
        }
    }

    public static float str2Float(String str) {
        return (float) str2Double(str);
    }

    public static double str2Double(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
