/*
 * Routes each outcome of the pet list request back to the list activity. A successful array goes
 * to onPetsLoaded through showPets. A failure coded ApiCode.CODE_NOT_DATA shows the empty state,
 * and other failure codes get the base handling. A network failure shows the retry view.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.pet_status.PetItemModel;

class PetListLoadHandler extends GMApiHandler<PetItemModel[]> {
    final PetListActivity activity;

    PetListLoadHandler(PetListActivity activity) {
        this.activity = activity;
    }

    public void showPets(PetItemModel[] models) {
        activity.onPetsLoaded(models);
    }

    @Override
    public void onGMFail(ResultModel model) {
        if (model.code == ApiCode.CODE_NOT_DATA)
            activity.showEmptyState();
        else
            super.onGMFail(model);
    }

    @Override
    public void onGMSuccess(PetItemModel[] result) {
        showPets(result);
    }

    @Override
    public void onNetFail(ResultModel model) {
        activity.showRetry();
    }
}
