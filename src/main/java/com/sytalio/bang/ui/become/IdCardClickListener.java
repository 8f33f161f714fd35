/*
 * Click handler that ignores which view was clicked and calls trackIdCardClick on the
 * BecomeMasterActivity_ it was built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class IdCardClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    IdCardClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.trackIdCardClick();
    }
}
