/*
 * A WebView that holds its own horizontal ProgressBar as a child view, full width and 10 pixels
 * high, placed by absolute coordinates. On every scroll the bar moves to the new scroll offset, so
 * it stays at the top of the visible area; callers drive it through getProgressBar().
 */
package com.gm.hybird.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    private ProgressBar progressBar;

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10, 0, 0));
        addView(progressBar);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // x and y place the child in content coordinates, so setting them to the scroll offset
        // keeps the bar on screen.
        LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
