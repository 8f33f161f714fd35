/*
 * Handles the response to a cancel-order request sent from CancelAndStopActivity. On success it
 * casts the payload to CancelorderResp, applies status code 7 to the activity's order through
 * OrderStatusUtil and shows the activity's confirmation dialog with the cancel title and tip.
 * onFinish then re-enables submission and closes the progress dialog.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.CancelorderResp;

class CancelOrderHandler extends GMApiHandler {

    final CancelAndStopActivity activity;

    CancelOrderHandler(CancelAndStopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGMSuccess(Object responseModel) {
        CancelorderResp model = (CancelorderResp) responseModel;
        onCancelSuccess(model);
    }

    public void onCancelSuccess(CancelorderResp resp) {
        OrderStatusUtil.applyOrderStatus(7, activity.order);

        activity.showConfirmDialog(R.string.cancel_foster_title, R.string.cancel_foster_tip);

    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        super.onGMFail(resultModel);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clearing the flag here lets the user submit again after this request ends.
        activity.canSubmit = true;
        GMProgressDialogUtil.cancelProgressDialog();
    }

}
