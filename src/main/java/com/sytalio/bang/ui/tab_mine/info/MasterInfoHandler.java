/*
 * Handles the master profile reply on the profile screen and takes part in the pending-request
 * count that decides when loading is complete.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.master.MasterResp;

class MasterInfoHandler extends GMApiHandler {

    final MyInfoActivity activity;

    MasterInfoHandler(MyInfoActivity activity) {
        this.activity = activity;
    }

    public void onMasterLoaded(MasterResp result) {
        activity.masterResp = result;
        activity.showMasterInfo(activity.masterResp);
        // The request counts as done only after its data has been shown.
        activity.pendingRequests.decrementAndGet();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after the outcome so the activity can check whether the count has reached zero.
        activity.checkLoadComplete();
    }

    @Override
    public void onGMFail(ResultModel result) {
        // Only the no-data code counts as done; other API failures and network failures leave the
        // count unchanged.
        if (result.code == ApiCode.CODE_NOT_DATA) {
            activity.pendingRequests.decrementAndGet();
        }
    }

    @Override
    public void onGMSuccess(Object o) {
        onMasterLoaded((MasterResp) o);
    }

    @Override
    public void onNetFail(ResultModel result) {}
}
