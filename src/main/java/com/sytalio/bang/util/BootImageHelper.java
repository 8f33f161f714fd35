/*
 * Reads the boot image URL from GMPrefUtils and checks whether the image loader's disc cache holds
 * a file for a URL.
 */
package com.sytalio.bang.util;

import android.os.Environment;

import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMPrefUtils;

import java.io.File;

public class BootImageHelper {
    /**
     * Built once at class load from the external storage root.
     */
    private static final String appDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/tuan/";
    private static final String bootDir = appDir + "/boot/";

    public static String getBootImageUrl() {
        return GMPrefUtils.getInstance().getString("KEY_BOOTIMG_URL");
    }

    public static boolean isImageCached(String imageUrl) {
        File cacheFile = GMImageLoaderIUtil.getDiscCache(imageUrl);
        // Both a null cache entry and a cache file that does not exist count as not cached.
        return cacheFile != null && cacheFile.exists();
    }

}
