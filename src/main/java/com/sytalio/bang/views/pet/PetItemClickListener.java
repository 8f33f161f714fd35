/*
 * Icon click listener that opens the pet editor for its row's pet.
 */
package com.sytalio.bang.views.pet;

import android.view.View;

import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.ui.pet.EditPetInfoActivity;

class PetItemClickListener implements View.OnClickListener {

    final PetListAdapter adapter;
    final PetItemModel pet;

    PetItemClickListener(PetListAdapter adapter, PetItemModel pet) {
        this.adapter = adapter;
        this.pet = pet;
    }

    @Override
    public void onClick(View view) {
        // In adapter mode 2 clicks are ignored. In other modes the editor starts with the value 1
        // and the pet.
        if (adapter.mode != 2)
            EditPetInfoActivity.start(adapter.context, 1, pet);
    }
}
