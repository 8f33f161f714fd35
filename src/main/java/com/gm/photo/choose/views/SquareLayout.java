/*
 * Makes this RelativeLayout square. onMeasure first takes the width the parent allows, then
 * measures the children with that width as an exact size on both axes, so the height spec the
 * parent passed in is dropped.
 */
package com.gm.photo.choose.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 宽高相等的RelativeLayout
 * 边长为布局真实的width
 */
public class SquareLayout extends RelativeLayout {
	public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        getMeasuredHeight();
        //高度和宽度一样
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Reusing the width spec for the height is what sets the side to the width; e.g. a
        // 300px-wide slot gives a 300x300 layout even when the parent offered 500px of height.
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
