/*
 * API callback for submitting a comment. On success it shows a toast, sets the activity's order to
 * status 4 through OrderStatusUtil (which also posts the change events) and closes the activity.
 * Server and network failures go to the base handler's behaviour.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;

class CommentSuccessHandler extends GMApiHandler {
	final CommentAndRefuseActivity activity;

	//评价成功
	public void commentSucceeded(ResultModel resp) {
		GMToastUtil.showToast(R.string.comment_success);
		OrderStatusUtil.applyOrderStatus(4, activity.order);
		activity.finish();
	}

	@Override
	public void onFinish() {
		super.onFinish();

		// Opens the canSubmit guard again and cancels the progress dialog once the request
		// finishes, so the user can submit again.
		activity.canSubmit = true;
		GMProgressDialogUtil.cancelProgressDialog();
	}

	@Override
	public void onGMSuccess(Object obj) {
		// Casts the untyped success object to ResultModel; any other response type throws
		// ClassCastException here.
		this.commentSucceeded((ResultModel) obj);
	}

	@Override
	public void onGMFail(ResultModel resultModel) {
		super.onGMFail(resultModel);
	}

	@Override
	public void onNetFail(ResultModel resultModel) {
		super.onNetFail(resultModel);
	}

	CommentSuccessHandler(CommentAndRefuseActivity activity) {
		this.activity = activity;
	}
}
