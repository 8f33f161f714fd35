/*
 * Forwards a click on its view to the edit activity's showBirthdayPicker, keeping only the
 * activity reference.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class BirthdayClickListener implements View.OnClickListener {
    final EditPetInfoActivity_ activity;

    BirthdayClickListener(EditPetInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showBirthdayPicker();
    }
}
