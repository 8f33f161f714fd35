/*
 * Declares a checked-change callback for tag TextViews and otherwise behaves as a plain
 * LinearLayout built from XML attributes.
 */
package com.gm.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holder of keyword tags.
 */
public class TagsFlowLayout extends LinearLayout {

    public interface OnNovelCheckedChangedListener {
        void onChecked(TextView view, boolean isChecked);
    }

    public TagsFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
