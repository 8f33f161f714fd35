package com.gm.lib.views.gif;

import android.graphics.Bitmap;

/**
 * @ClassName: GifFrame.java
 * @Description: Gif动画的真元Frame
 */

public class GifFrame {

	public Bitmap image; // 该帧的图片

	public int delay; // 该帧的延迟

	/**
	 * Keeps the bitmap reference as given; no copy is made.
	 */
	public GifFrame(Bitmap im, int del) {
		image = im;
		delay = del;
	}
}
