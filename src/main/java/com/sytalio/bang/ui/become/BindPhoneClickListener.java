/*
 * Click handler that ignores which view was clicked and calls bindPhone on the
 * BecomeMasterActivity_ it was built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class BindPhoneClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    BindPhoneClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.bindPhone();
    }
}
