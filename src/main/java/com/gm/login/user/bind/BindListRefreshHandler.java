/*
 * Callback for a request that updates bind information. On success it ignores the payload and asks
 * BindListActivity to run loadBindStatus again, so the list reflects the change. Failures go to
 * the base handler, and the progress dialog is cancelled on finish.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;

/**
 * 更新绑定信息回调
 */

class BindListRefreshHandler extends GMApiHandler {
    final BindListActivity activity;

    BindListRefreshHandler(BindListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGMSuccess(Object obj) {
        onRefreshSuccess((ResultModel) obj);
    }

    public void onRefreshSuccess(ResultModel model) {
        activity.loadBindStatus();
    }

    @Override
    public void onGMFail(ResultModel result) {
        super.onGMFail(result);
    }

    @Override
    public void onNetFail(ResultModel result) {
        super.onNetFail(result);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        GMProgressDialogUtil.cancelProgressDialog();
    }
}
