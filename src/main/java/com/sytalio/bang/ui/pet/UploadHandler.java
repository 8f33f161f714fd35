/*
 * Handles the avatar upload for the edit activity and, on success, goes straight on to submitting
 * the pet update.
 */
package com.sytalio.bang.ui.pet;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.upload.UploadResp;

import cz.msebera.android.httpclient.Header;

class UploadHandler extends GMApiHandler<UploadResp[]> {

    final EditPetInfoActivity activity;

    UploadHandler(EditPetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGMSuccess(UploadResp[] results) {
        handleUploadResult(results);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
        // Both the network failure path and the general failure path report to the activity after
        // the base handling.
        activity.onRequestFailed();
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        super.onFailure(i, headers, bytes, throwable);
        activity.onRequestFailed();
    }

    public void handleUploadResult(UploadResp[] results) {
        // Only the first result is used; an empty array throws ArrayIndexOutOfBoundsException. The
        // URL and image id are set before submitUpdate because UpdatePetHandler copies avatarUrl
        // into the new pet.
        activity.avatarUrl = results[0].image;
        activity.updateReq.image = String.valueOf(results[0].img_id);
        activity.submitUpdate();
    }

}
