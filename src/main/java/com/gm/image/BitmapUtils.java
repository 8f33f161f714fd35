/*
 * Decodes a picked image with a sample size that brings its longer side near 480 pixels, then
 * writes it as JPEG at quality 70 to the edit-image cache file and returns that file's path.
 * isImageFile reads only the header to test whether a path decodes as an image.
 */
package com.gm.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gm.lib.utils.GMFileUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 选择图片后，把图片按480像素为基准缩小，
 * 再按70/100的质量压缩保存
 */
public class BitmapUtils {

    /***
     * 按较长边与480像素的比例缩小采样解码图片
     *
     * @param filePath
     * @return
     */
    public static Bitmap decodeScaled(String filePath) {
        int targetW;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 得到图片宽
        float actualWidth = options.outWidth;
        // 得到图片高
        float actualHeight = options.outHeight;
        // The sample size is the whole-number ratio of the longer side to 480: a 2000x1500 image
        // gives 2000/480 = 4 and decodes to 500x375, while an image with both sides at most 480
        // uses 1.
        if (actualWidth >= actualHeight && actualWidth > 480) {
            targetW = (int) (actualWidth / 480);
        } else if (actualWidth < actualHeight && actualHeight > 480) {
            targetW = (int) (actualHeight / 480);
        } else {
            targetW = 1;
        }
        options.inSampleSize = targetW > 0 ? targetW : 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 把图片压缩到70/100
     *
     * @param path
     * @return
     */
    public static String saveCompressed(String path) {
        Bitmap bitmap = decodeScaled(path);
        String imagePath = null;
        File imageFile = new File(GMFileUtil.getEditImageCacheFile());
        FileOutputStream out;
        try {
            out = new FileOutputStream(imageFile);
            try {
                // The stream is flushed only if compress succeeds, and the finally block closes it
                // either way.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)) {
                    out.flush();
                }
            } finally {
                out.close();
            }
            // The path is set only after writing and closing succeed; on any exception, including
            // a null bitmap from a failed decode, the method returns null.
            imagePath = imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imagePath;
    }

    /**
     * 判断是否是有效的图片文件
     *
     * @param filePath
     * @return
     */
    public static boolean isImageFile(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // A file that does not decode leaves outHeight at zero or below, so this returns false.
        return (options.outHeight > 0);
    }
}
