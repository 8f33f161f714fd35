/*
 * Click listener that ignores the clicked view and calls openMyAccount on the FosterMineActivity_
 * passed to its constructor.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import android.view.View;

class FosterMineMyAccountListener implements View.OnClickListener {
    final FosterMineActivity_ activity;

    FosterMineMyAccountListener(FosterMineActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openMyAccount();
    }
}
