/*
 * Loads the pet list for FosterReserveActivity into its allPets field and has the activity show
 * it. An empty-data response gives an empty list. Any other server failure, and any network
 * failure, shows the activity's exit dialog instead of offering a retry.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.util.ListUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.pet_status.PetItemModel;

import java.util.ArrayList;

class FosterPetListHandler extends GMApiHandler<PetItemModel[]> {
    final FosterReserveActivity fosterReserveActivity;

    FosterPetListHandler(FosterReserveActivity fosterReserveActivity) {
        this.fosterReserveActivity = fosterReserveActivity;
    }

    public void loadPets(PetItemModel[] pets) {
        fosterReserveActivity.allPets = (ArrayList<PetItemModel>) ListUtil.arrayToList(pets);
        fosterReserveActivity.updatePets(fosterReserveActivity.allPets);
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        if (resultModel.code == ApiCode.CODE_NOT_DATA) {
            // Assigning an empty list, not null, lets updatePets run the same way it does on
            // success.
            fosterReserveActivity.allPets = new ArrayList<PetItemModel>();
            fosterReserveActivity.updatePets(fosterReserveActivity.allPets);
        } else {
            fosterReserveActivity.showExitDialog();
        }
    }

    @Override
    public void onGMSuccess(PetItemModel[] result) {
        loadPets(result);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        fosterReserveActivity.showExitDialog();
    }
}
