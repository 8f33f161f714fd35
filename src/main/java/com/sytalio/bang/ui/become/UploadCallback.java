/*
 * Handles the identity photo upload during submission, typed to an UploadResp array. A non-empty
 * result stores the first image id in the activity's becomeReq, then either starts the business
 * photo upload or submits the request. An empty result or any failure cancels the progress dialog
 * and stops the chain.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.BecomeReq;
import com.sytalio.bang.entity.upload.UploadResp;

class UploadCallback extends GMApiHandler<UploadResp[]> {

    final BecomeMasterActivity activity;

	UploadCallback(BecomeMasterActivity activity) {
		this.activity = activity;
	}


	public void handleUploadResult(UploadResp[] result) {
		// An empty array counts as a failure: a no-network toast is shown and nothing further is
		// requested.
		if (result.length == 0) {
			GMToastUtil.showToast(R.string.error_no_net);
			GMProgressDialogUtil.cancelProgressDialog();
			return;
		}
        // Only the first entry is read. The progress dialog is left open for the request that
        // follows.
        activity.becomeReq.identity_img = result[0].img_id;
        // the business photo, if any, is uploaded after the identity photo
        if (activity.becomeReq.type == BecomeReq.TYPE_BUSINESS) {
            activity.uploadBusinessImage(activity.businessImagePath);
        } else {
            activity.submitRequest();
        }
	}

	@Override
	public void onGMFail(ResultModel rm) {
		super.onGMFail(rm);
		GMProgressDialogUtil.cancelProgressDialog();
	}

	@Override
	public void onNetFail(ResultModel rm) {
		super.onNetFail(rm);
		GMProgressDialogUtil.cancelProgressDialog();
	}

    @Override
    public void onGMSuccess(UploadResp[] rt) {
        handleUploadResult(rt);
    }

}
