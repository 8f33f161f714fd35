/*
 * Forwards any click to the edit activity's submit method; the clicked view is not used.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class PetActionClickListener implements View.OnClickListener {

    final EditPetInfoActivity activity;

    PetActionClickListener(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
