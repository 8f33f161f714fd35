/*
 * Loads a URL into an ImageView through the image loader and shows it as a circle with a white
 * border of width 3. One placeholder drawable is used for loading, for an empty URI and for
 * failure.
 */
package com.sytalio.bang.util;

import android.widget.ImageView;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.sytalio.bang.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class CircleImageLoader {
    public static void loadCircleImage(final String url, final ImageView iv, final int resId) {
        // The options are built anew on each call. Memory and disk caching are on, EXIF
        // orientation is honoured, and the view is reset before loading so a reused view does not
        // keep showing its previous image.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(resId)
                .showImageOnLoading(resId)
                .showImageForEmptyUri(resId)
                .showImageOnFail(resId)
                .considerExifParams(true).resetViewBeforeLoading(true)
                        // 设置圆形图片加白边框
                .displayer(
                        new CircleBitmapDisplayer(
                                ResourceUtil.getColor(R.color.white), 3)) // 边框宽度 
                .build();

        GMImageLoaderIUtil.loadImage(url, iv, options);
    }
}
