/*
 * API callback for refusing an order. On success it sets the activity's order to status 6 through
 * OrderStatusUtil, which posts the matching events, then shows a confirm dialog. onFinish opens
 * the canSubmit guard again and cancels the progress dialog. Failures use the base handler.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.CancelorderResp;

class RefuseSuccessHandler extends GMApiHandler {
	final CommentAndRefuseActivity activity;

	//拒绝接单成功
	public void refuseSucceeded(CancelorderResp resp) {
		OrderStatusUtil.applyOrderStatus(6, activity.order);
		activity.showConfirmDialog(R.string.refuse_foster_title, R.string.refuse_foster_tip);
	}

	@Override
		public void onFinish() {
		super.onFinish();

		activity.canSubmit = true;
		GMProgressDialogUtil.cancelProgressDialog();
	}

	@Override
		public void onGMSuccess(Object obj) {
		// The cast expects a CancelorderResp; refuseSucceeded never reads the response itself.
		this.refuseSucceeded((CancelorderResp) obj);
	}

	@Override
		public void onGMFail(ResultModel resultModel) {
		super.onGMFail(resultModel);
	}

	@Override
		public void onNetFail(ResultModel resultModel) {
		super.onNetFail(resultModel);
	}

	RefuseSuccessHandler(CommentAndRefuseActivity activity) {
		this.activity = activity;
	}
}
