package com.sytalio.bang.views.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical wheel used in the picker layouts.
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
