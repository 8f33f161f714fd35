/*
 * Handles the response to submitting a phone binding. On success it posts a BindSuccessEvent
 * carrying the bound phone on the default EventBus and then finishes the activity. On a server
 * failure it only shows the register_error_code toast, and onFinish cancels the progress dialog.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.login.AppResources;
import com.gm.login.event.EventMessages;

import de.greenrobot.event.EventBus;

class BindPhoneSuccessHandler extends GMApiHandler {
    final BindPhoneActivity activity;
    final String phone;

    BindPhoneSuccessHandler(BindPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onFinish(){
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        GMToastUtil.showToast(AppResources.StringResources.register_error_code);
    }

    @Override
    public void onGMSuccess(Object result) {
        ResultModel model = (ResultModel) result;
        postEventAndFinish(model);
    }

    public void postEventAndFinish(ResultModel respones) {
        EventMessages messages = new EventMessages();
        // BindSuccessEvent is an inner, non-static class of EventMessages, so an outer
        // EventMessages instance is needed to construct it.
        EventMessages.BindSuccessEvent event = messages.new BindSuccessEvent(phone);
        EventBus.getDefault().post(event);
        activity.finish();
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }
}
