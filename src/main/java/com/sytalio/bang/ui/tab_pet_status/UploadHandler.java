/*
 * Handles the image upload for the publish screen. It turns each UploadResp into an ImageItemModel
 * carrying img_id and image, then calls the activity's publish, so publishing starts only after
 * the upload succeeds. On a server or network failure it closes the progress dialog and re-enables
 * send. The success path leaves both of those to PublishHandler.onFinish.
 */
package com.sytalio.bang.ui.tab_pet_status;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.upload.UploadResp;

import java.util.ArrayList;

class UploadHandler extends GMApiHandler<UploadResp[]> {
    final PublishPetStatusActivity activity;

    UploadHandler(PublishPetStatusActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleUploaded(UploadResp[] response) {
        ArrayList<ImageItemModel> images = new ArrayList<>();
        // Entries keep response order, so three uploaded files give three items in the same
        // sequence.
        for (UploadResp resp : response) {
            ImageItemModel item = new ImageItemModel();
            item.img_id = resp.img_id;
            item.image = resp.image;
            images.add(item);
        }
        activity.publish(images);
    }

    @Override
    public void onGMFail(ResultModel result) {
        // The base failure handling runs first, then the screen's busy state is undone so the user
        // can tap send again.
        super.onGMFail(result);
        GMProgressDialogUtil.cancelProgressDialog();
        activity.sendButton.setEnabled(true);
    }

    @Override
    public void onGMSuccess(UploadResp[] result) {
        handleUploaded(result);
    }


    @Override
    public void onNetFail(ResultModel result) {
        // Same undo as a server failure, after the base network-failure handling.
        super.onNetFail(result);
        GMProgressDialogUtil.cancelProgressDialog();
        activity.sendButton.setEnabled(true);

    }


}
