/*
 * Click handler that ignores which view was clicked and calls trackRealNameClick on the
 * BecomeMasterActivity_ it was built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class RealNameClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    RealNameClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.trackRealNameClick();
    }
}
