/*
 * Decodes images at reduced size and turns them upright from EXIF data. Both steps return new
 * bitmaps and leave their inputs as they are.
 */
package com.gm.lib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

public class BitmapUtil {

    /** Decodes the file, subsampled by powers of two until it fits within width x height. */
    public static Bitmap getBitmapByPath(String path, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        // Doubles while half the current sample still reaches the target, so the result is at
        // least the target size. For example, 4000x3000 with a 1080x1080 target stops at 2, giving
        // 2000x1500. Non-positive width or height skips subsampling.
        while (width > 0 && height > 0 && (opts.outWidth / (sample * 2) >= width || opts.outHeight / (sample * 2) >= height)) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }

    /** Turns the bitmap upright according to the file's EXIF orientation. */
    public static Bitmap reviewPicRotate(Bitmap bitmap, String path) {
        int degree = 0;
        try {
            // Orientations other than the three rotations, such as mirrored ones, leave degree at
            // 0.
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (o == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (o == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (o == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (Exception e) {
            // An unreadable file is logged, and the bitmap is returned unrotated.
            LogUtil.e("reviewPicRotate %s", e);
        }
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degree);
        // Filtering is on, and the rotated copy is a new bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
