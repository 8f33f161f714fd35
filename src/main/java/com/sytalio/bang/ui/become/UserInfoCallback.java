/*
 * Handles the user-info response for BecomeMasterActivity. On success the UserItemModel is stored
 * and shown. A user who is already a master starts a master-info load and the dialog stays in its
 * loading state; any other user sees the content at once. Business and network failures make the
 * activity show its dialog.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.user.UserItemModel;

class UserInfoCallback extends GMApiHandler {

    final BecomeMasterActivity activity;

	UserInfoCallback(BecomeMasterActivity activity) {
		this.activity = activity;
	}

	public void handleUserInfo(UserItemModel result) {
		activity.userItem = result;
		activity.fillUserData();
		if (activity.userItem.isMaster()) {
			activity.loadMasterInfo(activity.userItem.master_id);
		} else {
			activity.verifyDialog.showContent();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

    @Override
    public void onGMSuccess(Object rt) {
		handleUserInfo((UserItemModel) rt);
	}

	@Override
	public void onGMFail(ResultModel rm) {
    	super.onGMFail(rm);
		activity.showDialog();
	}

	@Override
	public void onNetFail(ResultModel rm) {
		super.onNetFail(rm);
		activity.showDialog();
	}

}
