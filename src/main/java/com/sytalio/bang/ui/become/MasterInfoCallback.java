/*
 * Handles the master-info response for BecomeMasterActivity. On success the result is cast to
 * MasterResp, stored on the activity and used to fill the form, and the verify dialog then
 * switches to its content. A business failure or a network failure makes the activity show its
 * dialog instead.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.master.MasterResp;

class MasterInfoCallback extends GMApiHandler {

    final BecomeMasterActivity activity;

    MasterInfoCallback(BecomeMasterActivity activity) {
        this.activity = activity;
    }


    public void handleMasterInfo(MasterResp result) {
        activity.masterResp = result;
        activity.fillMasterData();
        activity.verifyDialog.showContent();
    }

    @Override
    public void onGMSuccess(Object rt) {
        handleMasterInfo((MasterResp) rt);
    }

    @Override
    public void onGMFail(ResultModel rm) {
        activity.showDialog();
    }

    @Override
    public void onNetFail(ResultModel rm) {
        super.onNetFail(rm);
        activity.showDialog();
    }

}
