/*
 * Forwards a click on its view to the edit activity's onSaveClicked, keeping only the activity
 * reference.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final EditPetInfoActivity_ activity;

    SaveClickListener(EditPetInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSaveClicked();
    }
}
