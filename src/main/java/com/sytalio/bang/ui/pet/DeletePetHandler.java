/*
 * Handles the response to a pet deletion request. On success it casts the result to ResultModel
 * and posts a PetSelection event on the default EventBus, carrying the activity's petItem and the
 * code 2. It then shows the delete-success toast and finishes the activity. Both failure callbacks
 * keep the base handler's behaviour.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.PetSelection;

import de.greenrobot.event.EventBus;

class DeletePetHandler extends GMApiHandler {
    final EditPetInfoActivity activity;

    DeletePetHandler(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    public void onDeleteSuccess(ResultModel model) {
        EventBus.getDefault().post(new PetSelection(activity.petItem, 2));
        GMToastUtil.showToast(R.string.pet_delete_success);
        activity.finish();
    }

    @Override
    public void onGMFail(ResultModel model) {
        super.onGMFail(model);
    }

    @Override
    public void onGMSuccess(Object result) {
        onDeleteSuccess((ResultModel) result);
    }

    @Override
    public void onNetFail(ResultModel model) {
        super.onNetFail(model);
    }
}
