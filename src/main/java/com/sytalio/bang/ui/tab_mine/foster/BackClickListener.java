/*
 * Closes the screen when the title bar's back icon is tapped, by finishing the activity it holds.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final FosterMineActivity activity;

    BackClickListener(FosterMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
