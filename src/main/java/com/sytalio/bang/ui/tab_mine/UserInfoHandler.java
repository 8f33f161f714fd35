/*
 * Receives the user profile for the user mine fragment and stores it on the fragment. It copies
 * avatar, nickname, uid and phone into local preferences, loads the round avatar image and
 * refreshes the master status text and icon.
 */
package com.sytalio.bang.ui.tab_mine;

import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.UserUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.user.UserItemModel;
import com.sytalio.bang.util.CircleImageLoader;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.util.TelUserPreference;

class UserInfoHandler
        extends GMApiHandler
{

    final UserMineFragment fragment;

    UserInfoHandler(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    public void handleUserInfo(UserItemModel model) {
        fragment.userItem = model;
        // The master id is saved only when is_master is 1; any other value leaves a previously
        // saved id untouched.
        if (fragment.userItem.is_master == 1) {
            MasterPreference.getInstance().saveMasterId(String.valueOf(fragment.userItem.master_id));
        }
        UserUtil.setAvatar(fragment.userItem.avatar);
        UserUtil.setNickname(fragment.userItem.nickname);
        UserUtil.setUid(String.valueOf(fragment.userItem.uid));
        TelUserPreference.savePhone(fragment.userItem.phone);
        CircleImageLoader.loadCircleImage(fragment.userItem.avatar, fragment.avatarView, R.drawable.ic_image_user_logo);
        UserMineFragment.refreshMasterStatus(fragment, fragment.userItem);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Placed in onFinish so the pull-to-refresh spinner stops whatever the outcome of the
        // request.
        fragment.refreshScrollView.onRefreshComplete();
    }

    @Override
    public void onGMSuccess(Object entities) {
        handleUserInfo((UserItemModel) entities);
    }

}
