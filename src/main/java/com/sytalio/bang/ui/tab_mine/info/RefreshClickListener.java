/*
 * Retries loading the user on the edit screen, showing the loading dialog first so that it covers
 * the request.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final EditMyInfoActivity activity;

    RefreshClickListener(EditMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.loadingDialog.show();
        activity.loadUserInfo();
    }
}
