/*
 * Lets one bottom tab select itself: each instance holds a fixed index and passes it to
 * MainActivity.selectTab on click.
 */
package com.sytalio.bang.ui.main;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final MainActivity activity;

    final int tabIndex;

    TabClickListener(MainActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(tabIndex);
    }
}
