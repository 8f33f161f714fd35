/*
 * Decodes image files at reduced size by first reading only their bounds, then decoding with a
 * power-of-two sample size. It can also ask the media scanner to index a saved file.
 */
package com.gm.image.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

/**
 * 按最大宽高缩小采样加载图片
 */
public class ScaledBitmapLoader {

    /**
     * 采样率取2的幂，使图片不超过 maxWidth x maxHeight；解码失败返回 null
     */
    public static Bitmap load(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles until both sides fit: 4000x3000 with a 1080x1080 limit stops at 4, giving
        // 1000x750.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 通知媒体库扫描新文件，使其出现在相册中
     */
    public static void refreshGallery(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
