/*
 * Forwards a click on its view to the edit activity's showSexDialog, keeping only the activity
 * reference.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class SexClickListener implements View.OnClickListener {
    final EditPetInfoActivity_ activity;

    SexClickListener(EditPetInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSexDialog();
    }
}
