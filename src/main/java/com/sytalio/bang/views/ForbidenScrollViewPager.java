/*
 * ViewPager whose swiping can be turned off. With scrollForbidden set it never intercepts touches.
 * Otherwise it declines a drag past either end so child views get it instead of the pager.
 * Separately, expenseOnTouch makes onTouchEvent return false so the pager ignores touches it
 * receives.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滚动ViewPager
 */
public class ForbidenScrollViewPager extends ViewPager {

    private static final String TAG = ForbidenScrollViewPager.class.getSimpleName();
    private boolean expenseOnTouch = false;
    private boolean scrollForbidden;  //是否禁止滚动

    private float lastX;

    public ForbidenScrollViewPager(Context context) {
        this(context, null);
    }

    public ForbidenScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollForbidden() {
        return scrollForbidden;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isScrollForbidden()) {
            final int action = ev.getAction();
            final float x = ev.getX();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Start of the gesture; each move is measured from this x.
                    lastX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag of more than 100px left on the last page, or right on the first page,
                    // is not intercepted. For example, from lastX 300 a move to x 150 is a 150px
                    // left drag.
                    final boolean isLeftEnd = getCurrentItem() == getAdapter().getCount() - 1;

                    final boolean goRight = x - lastX > 100;
                    final boolean atFirst = getCurrentItem() == 0;

                    final boolean goLeft = lastX - x > 100;

                    if (isLeftEnd && goLeft || atFirst && goRight) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return expenseOnTouch ? false : super.onTouchEvent(ev);
    }

    public void setExpenseOnTouch(boolean expense) {
        expenseOnTouch = expense;
    }

    public void setForbidenScroll(boolean forbidenScroll) {
        this.scrollForbidden = forbidenScroll;
    }
}
