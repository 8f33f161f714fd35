/*
 * Handles the user reply on the profile screen. It caches the avatar, nickname and phone, shows
 * the user, and then starts the verification load, plus the master profile load for a master.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.UserUtil;
import com.sytalio.bang.entity.user.UserItemModel;
import com.sytalio.bang.util.TelUserPreference;

class UserFetchHandler extends GMApiHandler {

    final MyInfoActivity activity;
    /**
     * Passed unchanged as the first argument to loadVerifyStatus.
     */
    final int flag;

    UserFetchHandler(MyInfoActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    public void onUserLoaded(UserItemModel user) {
        activity.userItem = user;
        UserUtil.setAvatar(activity.userItem.avatar);
        UserUtil.setNickname(activity.userItem.nickname);
        TelUserPreference.setTelUser(activity.userItem.phone);
        activity.showUserInfo(activity.userItem);
        // A master keeps both slots, and the verification call gets 1; any other user releases the
        // master slot here, so the count goes from 2 to 1, and the verification call gets 0.
        if (activity.userItem.isMaster()) {
            activity.loadMasterInfo(activity.userItem.master_id);
            activity.loadVerifyStatus(flag, 1);
        } else {
            activity.pendingRequests.decrementAndGet();
            activity.loadVerifyStatus(flag, 0);
        }
    }

    @Override
    public void onGMFail(ResultModel result) {
        // Both failure paths call showLoadingDialog and start no further request.
        activity.showLoadingDialog();
    }

    @Override
    public void onGMSuccess(Object o) {
        onUserLoaded((UserItemModel) o);
    }

    @Override
    public void onNetFail(ResultModel result) {
        activity.showLoadingDialog();
    }
}
