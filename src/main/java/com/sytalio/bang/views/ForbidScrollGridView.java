/*
 * GridView that measures at full content height, so all rows are laid out and it never scrolls
 * itself.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 禁止滚动效果的GV
 */
public class ForbidScrollGridView extends GridView {

    public ForbidScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForbidScrollGridView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Shifting right by two keeps the bound inside the MeasureSpec size bits. AT_MOST with
        // this bound lets the grid take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
