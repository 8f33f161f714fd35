/*
 * Turns the species-list response into a BreedFragment's list. The hot entries and the full
 * species list are stored on the fragment and wrapped in a new BreedAdapter. A selection on that
 * adapter goes through SpeciesClickHandler back to the fragment.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.pet_status.GetpetsResp;
import com.sytalio.bang.ui.pet.adapter.BreedAdapter;

class BreedListHandler extends GMApiHandler<GetpetsResp> {

    final BreedFragment fragment;

    BreedListHandler(BreedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGMSuccess(GetpetsResp response) {
        handleResult(response);
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        super.onGMFail(resultModel);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }

    public void handleResult(GetpetsResp response) {
        // A null response leaves the fragment's fields and list as they were. Any other response
        // replaces the adapter outright.
        if (response != null) {

            fragment.speciesList = response.hot;
            fragment.filteredSpecies = response.getSpecies();

            fragment.adapter = new BreedAdapter(fragment.mContext, fragment.filteredSpecies, fragment.speciesList);
            fragment.adapter.setOnBreedSelectedListener(new SpeciesClickHandler(this));
            fragment.breedList.setAdapter(fragment.adapter);
        }
    }

}
