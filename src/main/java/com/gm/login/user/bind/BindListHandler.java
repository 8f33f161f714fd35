/*
 * Callback for loading the bind status of BindListActivity. A non-null BindListResp is handed to
 * showBindInfo for display, failures fall through to the base handler, and onFinish cancels the
 * progress dialog whatever the outcome.
 */
package com.gm.login.user.bind;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.login.entity.bind.BindListResp;

/**
 * 获取绑定信息的回调
 */
class BindListHandler extends GMApiHandler {

    final BindListActivity activity;

    BindListHandler(BindListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGMSuccess(Object obj) {
        onListLoaded((BindListResp) obj);
    }

    public void onListLoaded(BindListResp resp) {
        // A null payload is ignored, so the screen keeps whatever it showed before.
        if (resp == null) {
            return;
        }
        activity.showBindInfo(resp);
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
