/*
 * Handles the back control on the edit screen: with no user loaded yet it closes at once,
 * otherwise it asks the activity to confirm leaving.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class BackOrSaveClickListener implements View.OnClickListener {

    final EditMyInfoActivity activity;

    BackOrSaveClickListener(EditMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        if(activity.userItem == null)
            activity.finish();
        else
            activity.confirmLeave();
    }

}
