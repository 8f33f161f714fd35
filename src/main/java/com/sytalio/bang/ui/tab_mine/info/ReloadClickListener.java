/*
 * Restarts the full load of the profile screen.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final MyInfoActivity activity;

    ReloadClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // Resets the count to 2, one slot for master info and one for verification, before any
        // reply can arrive.
        activity.pendingRequests.set(2);
        activity.loadingDialog.show();
        activity.loadUserInfo(activity.userId);
    }

}
