/*
 * A plain TextView for a foster's price, with only the constructor used when inflating from XML.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a foster's price text.
 */
public class PriceTextView extends TextView {

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
