/*
 * Hashes text to a lowercase hex MD5 string.
 */
package com.gm.lib.util;

import java.security.MessageDigest;

public class Md5Util {

    /** 32 lower-case hex digits of the UTF-8 bytes' MD5. */
    public static String strToMd5_32(String str) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // The & 0xff keeps negative bytes to two digits, so -1 gives "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null str, is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
