package com.sytalio.bang.ui.tab_mine.foster;

import android.view.View;

/**
 * Forwards any click to openCommonPage. The clicked view is not inspected.
 */
class FosterMineCommonActivityListener implements View.OnClickListener {
    final FosterMineActivity_ activity;

    FosterMineCommonActivityListener(FosterMineActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openCommonPage();
    }
}
