package com.gm.lib.views.gif;

import android.graphics.drawable.BitmapDrawable;

/**
 * Drawable that shows gif frames; drawImage asks for the next draw.
 */
public class GifDrawable extends BitmapDrawable {

    void drawImage() {
        invalidateSelf();
    }
}
