/*
 * Saves the edit form only after a user has been loaded; taps before that do nothing.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final EditMyInfoActivity activity;

    SaveClickListener(EditMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        if (activity.userItem != null)
            activity.onSaveClick();
    }

}
