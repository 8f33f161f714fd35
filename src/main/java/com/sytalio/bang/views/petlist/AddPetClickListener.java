/*
 * A click handler that opens the add-pet screen using the list view's context.
 */
package com.sytalio.bang.views.petlist;

import android.view.View;

import com.sytalio.bang.ui.pet.EditPetInfoActivity;

class AddPetClickListener implements View.OnClickListener {
    final PetListView owner;

    AddPetClickListener(PetListView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EditPetInfoActivity.startAdd(owner.getContext());
    }
}
