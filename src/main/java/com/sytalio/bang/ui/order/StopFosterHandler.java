/*
 * Handles the response to a stop request sent from CancelAndStopActivity. On success it casts the
 * payload to CancelorderResp, applies status code 9 to the activity's order and shows the
 * confirmation dialog with the stop title and the cancel tip. onFinish re-enables submission and
 * closes the progress dialog.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.CancelorderResp;

class StopFosterHandler extends GMApiHandler {

    final CancelAndStopActivity activity;

    StopFosterHandler(CancelAndStopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGMSuccess(Object responseModel) {
        CancelorderResp model = (CancelorderResp) responseModel;
        onStopSuccess(model);
    }

    public void onStopSuccess(CancelorderResp resp) {
        OrderStatusUtil.applyOrderStatus(9, activity.order);

        activity.showConfirmDialog(R.string.stop_foster_title, R.string.cancel_foster_tip);

    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        super.onGMFail(resultModel);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Restores submission so the user can try again after this request ends.
        activity.canSubmit = true;
        GMProgressDialogUtil.cancelProgressDialog();
    }

}
