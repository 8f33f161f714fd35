/*
 * Edits bitmaps pixel by pixel through int ARGB arrays. applyFilter reads every pixel, first
 * gathers per-channel minimum and maximum for filter 1, then maps red, green and blue through the
 * chosen formula (mostly using luma), clamps them to 0..255 and writes a new ARGB_8888 bitmap
 * while keeping alpha. transform and correctOrientation both reduce to rotate, which moves pixels
 * in quarter turns into a fresh bitmap. Of these methods, only toMutable recycles its input.
 */
package com.gm.image.utils;

import android.graphics.Bitmap;

import com.gm.image.AppResources;

/**
 * 图片处理：滤镜、旋转、方向校正
 */
public class PhotoProcessing {

    /**
     * 滤镜名称，下标即滤镜编号，与 edit_image_filter_01~12 一一对应；0 为原图
     */
    public static final int[] FILTER_NAME_IDS = {
        AppResources.Strings.filter_original, AppResources.Strings.filter_instafix,
        AppResources.Strings.filter_ansel, AppResources.Strings.filter_testino,
        AppResources.Strings.filter_xpro, AppResources.Strings.filter_retro,
        AppResources.Strings.filter_bw, AppResources.Strings.filter_sepia,
        AppResources.Strings.filter_cyano, AppResources.Strings.filter_georgia,
        AppResources.Strings.filter_sahara, AppResources.Strings.filter_hdr,
    };

    /**
     * 按编号对图片做滤镜，返回新图；原图(0)或无效编号原样返回
     */
    public static Bitmap applyFilter(Bitmap bitmap, int filter) {
        // Index 0, negatives and anything from 12 up return the same instance, so callers cannot
        // rely on getting a new bitmap.
        if (bitmap == null || filter <= 0 || filter >= FILTER_NAME_IDS.length) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // instafix 自动色阶：每个通道的最暗、最亮值
        int[] lo = {255, 255, 255}, hi = {0, 0, 0};
        // Only case 1 reads lo and hi, so the extra pass over all pixels is skipped for other
        // filters.
        if (filter == 1) {
            for (int c : px) {
                for (int k = 0; k < 3; k++) {
                    // k selects the shift: 0 gives 16 (red), 1 gives 8 (green), 2 gives 0 (blue).
                    int v = (c >> (16 - 8 * k)) & 0xff;
                    lo[k] = Math.min(lo[k], v);
                    hi[k] = Math.max(hi[k], v);
                }
            }
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            // Standard luma weights, so that 255 on all channels gives 255.
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            switch (filter) {
                case 1: // instafix
                    r = level(r, lo[0], hi[0]);
                    g = level(g, lo[1], hi[1]);
                    b = level(b, lo[2], hi[2]);
                    break;
                case 2: // ansel: 高对比黑白
                    r = g = b = contrast(y, 1.5f);
                    break;
                case 3: // testino: 浓烈
                    r = contrast(y + (r - y) * 1.5f, 1.3f);
                    g = contrast(y + (g - y) * 1.5f, 1.3f);
                    b = contrast(y + (b - y) * 1.5f, 1.3f);
                    break;
                case 4: // xpro: 交叉冲印，高光偏黄、暗部偏蓝
                    r = contrast(r, 1.4f) + 10;
                    g = contrast(g, 1.3f);
                    b = b * 0.7f + 45;
                    break;
                case 5: // retro: 褪色偏暖
                    r = (y + (r - y) * 0.7f) * 0.8f + 45;
                    g = (y + (g - y) * 0.7f) * 0.8f + 35;
                    b = (y + (b - y) * 0.7f) * 0.8f + 15;
                    break;
                case 6: // bw: 黑白
                    r = g = b = y;
                    break;
                case 7: // sepia: 怀旧棕
                    // sr and sg hold the new red and green, so b's line still reads the original r
                    // and g before they are overwritten.
                    float sr = 0.393f * r + 0.769f * g + 0.189f * b;
                    float sg = 0.349f * r + 0.686f * g + 0.168f * b;
                    b = 0.272f * r + 0.534f * g + 0.131f * b;
                    r = sr;
                    g = sg;
                    break;
                case 8: // cyano: 蓝晒
                    r = y * 0.55f;
                    g = y * 0.8f + 25;
                    b = y * 0.9f + 70;
                    break;
                case 9: // georgia: 柔和暖亮
                    r = contrast(r, 0.9f) * 1.1f + 10;
                    g = contrast(g, 0.9f) * 1.05f + 8;
                    b = contrast(b, 0.9f) * 0.95f;
                    break;
                case 10: // sahara: 沙漠，低饱和偏暖
                    r = y + (r - y) * 0.6f + 30;
                    g = y + (g - y) * 0.6f + 18;
                    b = y + (b - y) * 0.6f;
                    break;
                // Earlier bounds leave only 11 for this branch.
                default: // hdr: 提亮暗部、压高光并加饱和
                    // t lifts shadows most: y = 64 gives about 97 - 64 = 33, while y = 255 gives
                    // 0.
                    float t = (float) (255 * Math.pow(y / 255f, 0.7)) - y;
                    r = y + (r - y) * 1.3f + t;
                    g = y + (g - y) * 1.3f + t;
                    b = y + (b - y) * 1.3f + t;
                    break;
            }
            // Each channel is clamped before shifting so a value over 255 cannot spill into the
            // next channel's bits.
            px[i] = (c & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * 旋转操作：1 向左转90度，2 向右转90度；其他编号原样返回
     */
    public static Bitmap transform(Bitmap bitmap, int action) {
        // -90 becomes three clockwise quarter turns in rotate.
        if (action == 1) {
            return rotate(bitmap, -90);
        } else if (action == 2) {
            return rotate(bitmap, 90);
        }
        return bitmap;
    }

    /**
     * 按 EXIF 读出的角度把图片转正
     */
    public static Bitmap correctOrientation(Bitmap bitmap, int degrees) {
        return rotate(bitmap, degrees);
    }

    /**
     * The input is recycled, so callers must use only the returned copy afterwards.
     */
    public static Bitmap toMutable(Bitmap bitmap) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.recycle();
        return copy;
    }

    /**
     * 按90度的整数倍顺时针旋转（负数为逆时针），逐像素搬移，不失真
     */
    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        // Normalizes to 0..3 clockwise turns: -90 gives -1, then 3; 270 gives 3; 45 truncates to 0
        // and returns unchanged.
        int turns = ((degrees / 90) % 4 + 4) % 4;
        if (bitmap == null || turns == 0) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h], dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        // One or three turns swap width and height.
        int nw = turns == 2 ? w : h, nh = turns == 2 ? h : w;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // One turn maps (x, y) to (h-1-y, x): with w=3 and h=2, (0, 0) lands at (1, 0),
                // the top right of the 2-wide result.
                int nx = turns == 1 ? h - 1 - y : turns == 2 ? w - 1 - x : y;
                int ny = turns == 1 ? x : turns == 2 ? h - 1 - y : w - 1 - x;
                dst[ny * nw + nx] = src[y * w + x];
            }
        }
        Bitmap out = Bitmap.createBitmap(nw, nh, Bitmap.Config.ARGB_8888);
        out.setPixels(dst, 0, nw, 0, 0, nw, nh);
        return out;
    }

    /**
     * Stretches [lo, hi] to [0, 255]: lo 20, hi 220, v 120 gives 127.5. A flat channel (hi equal
     * to lo) stays as is, avoiding division by zero.
     */
    private static float level(float v, int lo, int hi) {
        return hi > lo ? (v - lo) * 255f / (hi - lo) : v;
    }

    /**
     * Scales distance from mid-grey 128: v 200 with k 1.5 gives 236.
     */
    private static float contrast(float v, float k) {
        return (v - 128) * k + 128;
    }

    /**
     * Values in range are truncated toward zero.
     */
    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
