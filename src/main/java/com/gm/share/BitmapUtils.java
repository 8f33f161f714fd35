/*
 * Encodes a Bitmap as a quality-100 JPEG byte array, and recycles the bitmap after encoding when
 * asked.
 */
package com.gm.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static byte[] compressToJpeg(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before the stream is closed; a failure on close is only printed
        // and does not stop the return.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
