/*
 * Click handler that ignores which view was clicked and calls openIdExample on the
 * BecomeMasterActivity_ it was built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class IdExampleClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    IdExampleClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.openIdExample();
    }
}
