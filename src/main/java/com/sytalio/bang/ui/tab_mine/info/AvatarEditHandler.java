/*
 * Handles the second step of an avatar change, which is the reply to the request that links the
 * uploaded image to the user. On success it shows a toast and posts a Filler event on the default
 * EventBus so that subscribers can refresh.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.Filler;

import de.greenrobot.event.EventBus;

class AvatarEditHandler extends GMApiHandler {

    final AvatarUploadHandler handler;

    AvatarEditHandler(AvatarUploadHandler handler) {
        this.handler = handler;
    }

    public void onAvatarEdited(ResultModel result) {
        GMToastUtil.showToast(R.string.user_img_edit_success);
        EventBus.getDefault().post(new Filler());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the progress dialog opened for the upload when this request finishes.
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMSuccess(Object o) {
        onAvatarEdited((ResultModel) o);
    }

}
