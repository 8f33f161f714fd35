/*
 * Opens the edit screen for the user item that the profile screen currently holds, passing that
 * item along.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class EditEntryClickListener implements View.OnClickListener {

    final MyInfoActivity activity;

    EditEntryClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        EditMyInfoActivity.start(activity.mContext, activity.userItem);
    }

}
