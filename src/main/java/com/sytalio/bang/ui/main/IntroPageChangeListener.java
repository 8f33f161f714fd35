/*
 * Forwards each selected page index of the intro ViewPager to the activity's updateIndicator;
 * scroll position and scroll state changes are ignored.
 */
package com.sytalio.bang.ui.main;

import android.support.v4.view.ViewPager;

/**
 * Moves the intro's dots, text and enter button to the page shown.
 */
class IntroPageChangeListener implements ViewPager.OnPageChangeListener {

    final AppIntroduceActivity activity;

    IntroPageChangeListener(AppIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager calls this with the zero-based index of the newly selected page.
        activity.updateIndicator(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
