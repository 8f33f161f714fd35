/*
 * Click listener that ignores the clicked view and calls openPostService on the
 * FosterMineActivity_ passed to its constructor.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import android.view.View;

class FosterMinePostServiceListener implements View.OnClickListener {
    final FosterMineActivity_ activity;

    FosterMinePostServiceListener(FosterMineActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPostService();
    }
}
