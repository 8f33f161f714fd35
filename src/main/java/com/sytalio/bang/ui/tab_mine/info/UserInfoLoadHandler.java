/*
 * Handles the user reply on the edit screen. On success it stores the user, fills the form and
 * dismisses the loading dialog; on an API or network failure it calls showPicker instead.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.user.UserItemModel;

class UserInfoLoadHandler extends GMApiHandler {

    final EditMyInfoActivity activity;

    UserInfoLoadHandler(EditMyInfoActivity activity) {
        this.activity = activity;
    }

    public void onUserInfoLoaded(UserItemModel userItem) {
        // userItem is set before fillForm runs, and a non-null userItem is what the save and back
        // listeners check for.
        this.activity.userItem = userItem;
        this.activity.fillForm();
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onGMFail(ResultModel result) {
        activity.showPicker();
    }

    @Override
    public void onGMSuccess(Object o) {
        onUserInfoLoaded((UserItemModel) o);
    }

    @Override
    public void onNetFail(ResultModel result) {
        activity.showPicker();
    }
}
