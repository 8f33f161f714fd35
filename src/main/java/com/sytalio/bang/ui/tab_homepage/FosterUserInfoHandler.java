/*
 * Handles the user profile response for FosterReserveActivity. On success it stores the user,
 * fills the user info view, reveals the submit button and switches the title bar to content. Any
 * server or network failure shows the exit dialog.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.view.View;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.user.UserItemModel;

class FosterUserInfoHandler extends GMApiHandler<UserItemModel> {
    final FosterReserveActivity fosterReserveActivity;

    FosterUserInfoHandler(FosterReserveActivity fosterReserveActivity) {
        this.fosterReserveActivity = fosterReserveActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    public void showUserInfo(UserItemModel userItemModel) {
        fosterReserveActivity.user = userItemModel;
        fosterReserveActivity.userInfoView.setUserInfo(fosterReserveActivity.user);
        // The submit button appears only after user info has loaded, and ReservationResultHandler
        // later reads that user from the activity's user field.
        fosterReserveActivity.submitButton.setVisibility(View.VISIBLE);
        fosterReserveActivity.titleBarHelper.showContent();
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        fosterReserveActivity.showExitDialog();
    }

    @Override
    public void onGMSuccess(UserItemModel result) {
        showUserInfo(result);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        fosterReserveActivity.showExitDialog();
    }
}
