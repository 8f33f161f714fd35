/*
 * Callback for the bind request. A success finishes the given BindActivity, a server failure shows
 * the returned message as a toast, and network failures go to the base handler. onFinish cancels
 * the progress dialog in every case.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;

/**
 * 绑定完成的回调
 */
class BindFinishHandler extends GMApiHandler {
    final BindActivity activity;

    BindFinishHandler(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
    }

    @Override
    public void onGMSuccess(Object obj) {
        onBindSuccess((ResultModel) obj);
    }

    /**
     * The payload is not read; reaching this method is enough to close the screen.
     */
    public void onBindSuccess(ResultModel resp) {
        /** 绑定成功后，结束Activity */
        this.activity.finish();
    }

    @Override
    public void onGMFail(ResultModel result) {
        GMToastUtil.showToast(result.message);
    }

    @Override
    public void onNetFail(ResultModel result) {
        super.onNetFail(result);
    }

}
