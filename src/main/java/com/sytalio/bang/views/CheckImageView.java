/*
 * ImageView with a checked flag that is mirrored into the view's selected state, so a selector
 * drawable can show it. Every constructor sets CENTER_INSIDE scaling and starts it unchecked.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CheckImageView extends ImageView {
    boolean checked = false;

    public CheckImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CheckImageView(Context context) {
        super(context);

        init();
    }

    public CheckImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public void init() {
        setScaleType(ScaleType.CENTER_INSIDE);
        setChecked(false);
    }

    // SUPPRESS CHECKSTYLE
    public boolean isChecked() {
        return checked;
    }

    // SUPPRESS CHECKSTYLE
    public void setChecked(boolean checked) {
        // The field and the selected state change together here; calling setSelected directly
        // leaves the field unchanged.
        this.checked = checked;

        setSelected(checked);
    }

}
