/*
 * Receives the pet list request for ContactFosterActivity, writes the result into the activity's
 * pets field and asks it to redraw. A response with no data becomes an empty list rather than an
 * error. A network failure puts a retry button in the title bar, and that button reloads the pets.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.util.ListUtil;
import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.pet_status.PetItemModel;

import java.util.ArrayList;

class ContactFosterPetHandler extends GMApiHandler<PetItemModel[]> {
    final ContactFosterActivity contactFosterActivity;

    ContactFosterPetHandler(ContactFosterActivity contactFosterActivity) {
        this.contactFosterActivity = contactFosterActivity;
    }

    public void loadPets(PetItemModel[] pets) {
        contactFosterActivity.pets = (ArrayList<PetItemModel>) ListUtil.arrayToList(pets);
        contactFosterActivity.updatePets(contactFosterActivity.pets);
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        if (resultModel.code == ApiCode.CODE_NOT_DATA) {
            // Assigning an empty list, not null, lets updatePets run the same way it does on
            // success.
            contactFosterActivity.pets = new ArrayList<PetItemModel>();
            contactFosterActivity.updatePets(contactFosterActivity.pets);
        } else {
            super.onGMFail(resultModel);
        }
    }

    @Override
    public void onGMSuccess(PetItemModel[] result) {
        loadPets(result);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        contactFosterActivity.titleBarHelper.showRetry(new ContactFosterRetryListener(this));
    }
}
