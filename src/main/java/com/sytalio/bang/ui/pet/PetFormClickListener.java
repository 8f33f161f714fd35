package com.sytalio.bang.ui.pet;

import android.view.View;

class PetFormClickListener implements View.OnClickListener {

    final EditPetInfoActivity activity;

    PetFormClickListener(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Leaving goes through confirmLeave rather than finishing directly.
        activity.confirmLeave();
    }
}
