/*
 * Handles the response to the edit activity's add-or-update request. On success it builds a
 * PetItemModel from the request fields and the avatar URL. It posts the model on EventBus as a
 * PetSelection that PetListActivity can apply, shows a toast and closes the activity.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.entity.pet_status.UpdatepetResp;
import com.sytalio.bang.holder.PetSelection;

import de.greenrobot.event.EventBus;

class UpdatePetHandler extends GMApiHandler<UpdatepetResp> {

    final EditPetInfoActivity activity;

    UpdatePetHandler(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Clears the activity's submit lock and the progress dialog when the request finishes.
        super.onFinish();

        activity.canSubmit = true;
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMSuccess(UpdatepetResp response) {
        handleUpdateResult(response);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        // A network failure goes straight to the activity, without calling super.
        activity.onRequestFailed();
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        super.onGMFail(resultModel);
    }

    public void handleUpdateResult(UpdatepetResp response) {

        activity.pendingPet = new PetItemModel();
        // The pet_id from the server is written into the request as well as the new model, so the
        // two agree.
        activity.updateReq.pet_id = response.pet_id;
        activity.pendingPet.pet_id = activity.updateReq.pet_id;
        activity.pendingPet.name = activity.updateReq.name;
        activity.pendingPet.gender = activity.updateReq.gender;
        activity.pendingPet.breed = activity.updateReq.breed;
        activity.pendingPet.category_id = activity.updateReq.category;
        activity.pendingPet.category = activity.updateReq.category_name;
        activity.pendingPet.birthday = activity.updateReq.birthday;
        activity.pendingPet.is_sterilize = activity.updateReq.is_sterilize;
        activity.pendingPet.is_immune = activity.updateReq.is_immune;
        activity.pendingPet.avatar = activity.avatarUrl;
        activity.pendingPet.intro = activity.updateReq.intro;

        // editType 2 posts index 1, which the pet list appends, and editType 1 posts index 3 as an
        // update. Any other type posts nothing and shows no toast, but the activity still
        // finishes.
        if (activity.editType == 2) {
            EventBus.getDefault().post(new PetSelection(activity.pendingPet, 1));
            GMToastUtil.showToast(R.string.pet_add_success);
        } else if (activity.editType == 1) {
            EventBus.getDefault().post(new PetSelection(activity.pendingPet, 3));
            GMToastUtil.showToast(R.string.pet_update_success);
        }

        activity.finish();
    }

}
