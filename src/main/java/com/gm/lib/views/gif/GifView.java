package com.gm.lib.views.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that shows gif frames; drawImage asks for the next draw.
 */
public class GifView extends View {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void drawImage() {
        invalidate();
    }
}
