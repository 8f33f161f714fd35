package com.gm.lib.utils;

import android.widget.ImageView;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

/**
 * 图像加载器
 */
public class GMImageLoaderIUtil {

    /**
     * Every method goes through this one instance, so the caches cleared below are the same ones
     * that later loads read and fill.
     */
    protected static ImageLoader imageLoader = ImageLoader.getInstance();
    // 默认使用的图片装载器参数
    private static DisplayImageOptions mOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true).showImageOnLoading(R.drawable.img_loading).considerExifParams(true)
            .showImageForEmptyUri(R.drawable.img_loading).showImageOnFail(R.drawable.img_loading)
            .build();

    /**
     * Disk first, then memory; afterwards the next load of any URI goes back to its source.
     */
    public static void clearAllCache() {
        clearDiscCache();
        clearMemoryCache();
    }

    public static void clearDiscCache() {
        imageLoader.clearDiskCache();
    }

    public static void clearMemoryCache() {
        imageLoader.clearMemoryCache();
    }

    /**
     * 根据URI得到硬盘缓存文件
     */
    public static File getDiscCache(String sourceUri) {
        // The cache lookup is keyed by the URI string as given, so pass the same form that was
        // used when loading, for example the result of getImageUrlByType.
        return imageLoader.getDiskCache().get(sourceUri);
    }

    /**
     * 根据不同的类型得到加载的uri，本地文件补全file://前缀
     */
    public static String getImageUrlByType(String imageUri, ImageLoaderType type) {
        // Only FILE changes the input; HTTP and any other type return it unchanged. With FILE, a
        // null imageUri throws NullPointerException from startsWith.
        if (type == ImageLoaderType.FILE) {
            if (!imageUri.startsWith("file://")) {
                if (imageUri.startsWith("/")) {
                    imageUri = "file://" + imageUri;
                } else {
                    imageUri = "file:///" + imageUri;
                }
            }
        } else if (type == ImageLoaderType.HTTP) {
        }
        return imageUri;
    }

    /**
     * 获取图片加载配置项
     */
    private static DisplayImageOptions.Builder getOptionsBuilder() {
        // Same settings as mOptions, but returned unbuilt so callers can chain overrides; a later
        // setter call replaces an earlier one.
        return new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).showImageOnLoading(R.drawable.img_loading).considerExifParams(true)
                .showImageOnLoading(R.drawable.img_loading)
                .showImageForEmptyUri(R.drawable.img_loading).showImageOnFail(R.drawable.img_loading);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri 图片地址
     * @param imageView 图片显示的view
     */
    public static void loadImage(String imageUri, ImageView imageView) {
        loadImage(imageUri, imageView, mOptions);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri    图片地址
     * @param imageView   图片显示的view
     * @param defaultImg  默认图片
     */
    public static void loadImage(String imageUri, ImageView imageView, int defaultImg) {
        // Built fresh on each call, with defaultImg shown while loading, for an empty URI and on
        // failure.
        DisplayImageOptions options =
                new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(defaultImg).considerExifParams(true).showImageForEmptyUri(defaultImg).showImageOnFail(defaultImg).build();
        loadImage(imageUri, imageView, options);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri  图片地址
     * @param imageView 图片显示的view
     * @param type      类型
     */
    public static void loadImage(String imageUri, ImageView imageView, ImageLoaderType type) {
        // The type only affects the URI; display then uses mOptions.
        loadImage(getImageUrlByType(imageUri, type), imageView);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri        图片地址
     * @param imageView       图片显示的view
     * @param loadingListener 异步监听器
     */
    public static void loadImage(String imageUri, ImageView imageView, DisplayImageOptions options,
                                 SimpleImageLoadingListener loadingListener) {
        // Final step for the ImageView overloads that take options; a null listener is accepted,
        // as the three-argument overload passes one.
        imageLoader.displayImage(imageUri, imageView, options, loadingListener);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri    图片地址
     * @param imageView   图片显示的view
     */
    public static void loadImage(String imageUri, ImageView imageView, ImageSize loadingListener) {
        // Despite its name, the third argument is a target size. No options are passed, so the
        // loader's configured defaults apply instead of mOptions.
        imageLoader.displayImage(imageUri, imageView, loadingListener);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri    图片地址
     * @param imageView   图片显示的view
     */
    public static void loadImage(String imageUri, ImageView imageView, DisplayImageOptions options) {
        // Passing null means no loading callbacks are made.
        loadImage(imageUri, imageView, options, null);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri    图片地址
     * @param imageView   图片显示的view
     * @param progressListener 异步监听器
     */
    public static void loadImage(String imageUri, ImageView imageView,
                                 SimpleImageLoadingListener progressListener) {
        // Uses the shared default options with the caller's listener.
        loadImage(imageUri, imageView, mOptions, progressListener);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri    图片地址
     * @param progressListener 异步监听器
     */
    public static void loadImage(String imageUri, ImageSize loadingListener,
                                 SimpleImageLoadingListener progressListener) {
        // No view is involved: the bitmap, decoded for the given size, reaches the caller only
        // through the listener.
        imageLoader.loadImage(imageUri, loadingListener, mOptions, progressListener);
    }

    /**
     * 加载并显示图片
     *
     * @param imageUri       图片地址
     * @param progressListener 异步监听器
     */
    public static void loadImage(String imageUri, DisplayImageOptions options,
                                 SimpleImageLoadingListener progressListener) {
        // The casts only choose the loadImage overload.
        imageLoader.loadImage(imageUri, (ImageSize) null, options, (ImageLoadingListener) progressListener);
    }

    /**
     * 加载图片
     *
     * @param imageUri         图片地址
     * @param progressListener 异步监听器
     */
    public static void loadImage(String imageUri, SimpleImageLoadingListener progressListener) {
        // The casts pick the overload that takes a size and options; a null size leaves the target
        // size to the loader's configuration.
        imageLoader.loadImage(imageUri, (ImageSize) null, mOptions, (ImageLoadingListener) progressListener);
    }

    /**
     * 加载圆形图片
     *
     * @param imageUri  图片地址
     * @param iv        控件
     */
    public static void loadImageCircle(String imageUri, ImageView iv) {
        // resetViewBeforeLoading clears the view's previous image before loading, so a reused view
        // does not show an old picture while the new one loads.
        loadImage(imageUri, iv, getOptionsBuilder().resetViewBeforeLoading(true).displayer(new CircleBitmapDisplayer()).build());
    }

    /**
     * 加载圆形图片
     *
     * @param imageUri        图片地址
     * @param defaultImg      默认图片
     * @param iv              控件
     */
    public static void loadImageCircle(String imageUri, ImageView iv, int defaultImg) {
         // defaultImg replaces the builder's default drawable for the loading, empty-URI and
         // failure states.
         loadImage(imageUri, iv, getOptionsBuilder()
                .showImageOnLoading(defaultImg)
                .showImageOnLoading(defaultImg)
                .showImageForEmptyUri(defaultImg)
                .showImageOnFail(defaultImg)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new CircleBitmapDisplayer()).build());
    }

    /**
     * 加载带边框的圆形图片
     *
     * @param url             图片地址
     * @param defaultImg      默认图片
     * @param imageView       控件
     */
    public static void loadImageCircleWithBorder(String url, ImageView imageView, int defaultImg) {
        // Same as the circle version with a default image, but the displayer also draws a white
        // border with a stroke width of 5 around the circle.
        loadImage(url, imageView, getOptionsBuilder()
                .showImageOnLoading(defaultImg)
                .showImageOnLoading(defaultImg)
                .showImageForEmptyUri(defaultImg)
                .showImageOnFail(defaultImg)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .displayer(new CircleBitmapDisplayer(
                        ResourceUtil.getColor(R.color.white), 5)).build());
    }
}
