/*
 * Forwards a click on its view to the edit activity's showImmuneDialog, keeping only the activity
 * reference.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class ImmuneClickListener implements View.OnClickListener {
    final EditPetInfoActivity_ activity;

    ImmuneClickListener(EditPetInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showImmuneDialog();
    }
}
