package com.sytalio.bang.views.pet;

import android.widget.CompoundButton;

import com.sytalio.bang.entity.pet_status.PetItemModel;

/**
 * Keeps the adapter's checked pets and passes check changes to its listener with the row's pet,
 * including changes made by setChecked during binding.
 */
class PetCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final PetListAdapter adapter;
    final PetItemModel pet;

    PetCheckedListener(PetListAdapter adapter, PetItemModel pet) {
        this.adapter = adapter;
        this.pet = pet;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b)
            adapter.checkedPets.add(pet);
        else
            adapter.checkedPets.remove(pet);
        if (adapter.listener != null)
            adapter.listener.onPetChecked(pet, compoundButton);
    }
}
