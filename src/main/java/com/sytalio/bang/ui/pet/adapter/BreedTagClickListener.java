/*
 * Handles taps on a breed name by reading the species that bindBreedItem stored in the view's tag.
 * Nothing happens if the tag or the adapter's listener is null.
 */
package com.sytalio.bang.ui.pet.adapter;

import android.view.View;

import com.sytalio.bang.entity.pet_status.SpeciesItemModel;

class BreedTagClickListener implements View.OnClickListener {
    final BreedAdapter adapter;

    BreedTagClickListener(BreedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SpeciesItemModel item = (SpeciesItemModel) view.getTag();
        if (item != null && adapter.listener != null)
            adapter.listener.onSpeciesSelected(item);
    }
}
