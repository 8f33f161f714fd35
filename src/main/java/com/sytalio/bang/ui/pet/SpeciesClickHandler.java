/*
 * Passes a species picked in the breed adapter to its BreedFragment's finishWithSpecies. The
 * fragment is reached through the BreedListHandler that created this handler.
 */
package com.sytalio.bang.ui.pet;

import com.sytalio.bang.entity.pet_status.SpeciesItemModel;
import com.sytalio.bang.ui.pet.adapter.BreedAdapter;

class SpeciesClickHandler implements BreedAdapter.OnBreedSelectedListener {

    final BreedListHandler handler;

    SpeciesClickHandler(BreedListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSpeciesSelected(SpeciesItemModel pet) {
        handler.fragment.finishWithSpecies(pet);
    }

}
