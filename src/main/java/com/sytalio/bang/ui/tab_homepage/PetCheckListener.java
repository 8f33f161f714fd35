/*
 * Keeps ContactFosterActivity's selectedPets in step with the pet check boxes: a checked box adds
 * its PetItemModel to the shared collection and an unchecked one removes it.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.widget.CompoundButton;

import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.views.contact.OnPetCheckListener;

class PetCheckListener implements OnPetCheckListener {
    final ContactFosterActivity activity;

    PetCheckListener(ContactFosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPetChecked(PetItemModel petItemModel, CompoundButton compoundButton) {
        if (compoundButton.isChecked()) {
            activity.selectedPets.add(petItemModel);
        } else {
            activity.selectedPets.remove(petItemModel);
        }
    }
}
