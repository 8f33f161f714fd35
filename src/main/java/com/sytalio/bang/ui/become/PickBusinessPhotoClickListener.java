/*
 * Click handler that ignores which view was clicked and calls pickBusinessPhoto on the
 * BecomeMasterActivity_ it was built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PickBusinessPhotoClickListener implements View.OnClickListener {

    final BecomeMasterActivity_ activity;

    PickBusinessPhotoClickListener(BecomeMasterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view_) {
        activity.pickBusinessPhoto();
    }
}
