/*
 * Handles taps on the hot-breed grid. The grid's adapter is built from this same hotList, so the
 * tapped position indexes hotList directly. The species is passed to the listener with no null
 * check.
 */
package com.sytalio.bang.ui.pet.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sytalio.bang.entity.pet_status.SpeciesItemModel;

class BreedItemClickListener implements AdapterView.OnItemClickListener {
    final BreedAdapter adapter;

    BreedItemClickListener(BreedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        SpeciesItemModel species = adapter.hotList.get(pos);
        adapter.listener.onSpeciesSelected(species);
    }
}
