/*
 * On click, calls EditPetInfoActivity.startAdd with the pet list activity as the launching
 * context, so no pet is passed along.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class PetListEditClickListener implements View.OnClickListener {
    final PetListActivity activity;

    PetListEditClickListener(PetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditPetInfoActivity.startAdd(activity);
    }
}
