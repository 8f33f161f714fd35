/*
 * Click handler that ignores which view was clicked and calls pickVerifyDate on the
 * BecomeMasterActivity_ it was built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PickVerifyDateClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    PickVerifyDateClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.pickVerifyDate();
    }
}
