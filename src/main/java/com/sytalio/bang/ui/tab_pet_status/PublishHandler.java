/*
 * Final step of publishing. On success it marks the activity as published, shows a success toast
 * and finishes the activity, which makes onDestroy post PetStatusEvent.Published. onFinish closes
 * the progress dialog that upload opened and re-enables the send button.
 */
package com.sytalio.bang.ui.tab_pet_status;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;

class PublishHandler extends GMApiHandler {
    final PublishPetStatusActivity activity;

    PublishHandler(PublishPetStatusActivity activity) {
        super();
        this.activity = activity;
    }

    public void onPublished(ResultModel response) {
        activity.published = true;
        GMToastUtil.showToast("发布成功");
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
        activity.sendButton.setEnabled(true);
    }

    @Override
    public void onGMSuccess(Object result) {
        // The raw GMApiHandler type delivers an Object, so the result is cast to ResultModel here.
        onPublished((ResultModel) result);
    }


}
