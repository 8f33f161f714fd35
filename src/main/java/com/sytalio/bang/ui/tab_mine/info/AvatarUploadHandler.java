/*
 * Handles the reply to an avatar image upload. On success it chains a second request, handled by
 * AvatarEditHandler, that sets the uploaded image as the user's avatar. Only the first returned
 * image is used.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.UserUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.upload.UploadResp;
import com.sytalio.bang.entity.user.UserAvatarEditReq;

class AvatarUploadHandler extends GMApiHandler<UploadResp[]> {

    final MyInfoActivity activity;

    AvatarUploadHandler(MyInfoActivity activity) {
        this.activity = activity;
    }

    public void onAvatarUploaded(UploadResp[] imgIds) {
        // An empty result ends the chain here and leaves the cached avatar unchanged.
        if(imgIds.length == 0)
            return;
        // The cached avatar is updated before the edit request has been confirmed.
        UserUtil.setAvatar(imgIds[0].image);
        UserAvatarEditReq req = new UserAvatarEditReq();
        req.avatar = imgIds[0].img_id;
        req.httpData(activity.mContext, new AvatarEditHandler(this));
    }

    @Override
    public void onGMFail(ResultModel result) {
        GMToastUtil.showToast(R.string.user_img_edit_fail);
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMSuccess(UploadResp[] imgIds) {
        onAvatarUploaded(imgIds);
    }

    @Override
    public void onNetFail(ResultModel result) {
        // On a network failure the base class handles it first and then the dialog is closed; an
        // API failure shows a toast instead.
        super.onNetFail(result);
        GMProgressDialogUtil.cancelProgressDialog();
    }

}
