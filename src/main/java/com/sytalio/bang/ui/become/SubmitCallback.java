/*
 * Handles the response to the final become-master submission. On success it casts the result to
 * BecomeResp and shows a success toast. It then posts a submitted event and a state-changed event
 * on the default EventBus, clears the saved form preferences, opens the success screen and
 * finishes the activity.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.BecomeResp;
import com.sytalio.bang.event.MasterInfoSubmittedEvent;
import com.sytalio.bang.event.MasterStateChangedEvent;

import de.greenrobot.event.EventBus;

class SubmitCallback extends GMApiHandler {

    final BecomeMasterActivity activity;

	SubmitCallback(BecomeMasterActivity activity) {
		this.activity = activity;
	}

	public void handleSubmitResult(BecomeResp result) {
		GMToastUtil.showToast(R.string.master_submit_info_success);
		EventBus.getDefault().post(new MasterInfoSubmittedEvent());
		EventBus.getDefault().post(new MasterStateChangedEvent());
		BecomeMasterPreferences.getInstance().clear();
		SubmitMasterInfoSuccessActivity.start(activity);
		activity.finish();
	}

	@Override
	public void onFinish() {
		// Closes the progress dialog, which UploadCallback leaves open on its success path, before
		// the base class finishes.
		GMProgressDialogUtil.cancelProgressDialog();
		super.onFinish();
	}

    @Override
    public void onGMSuccess(Object rt) {
		handleSubmitResult((BecomeResp) rt);
	}
}
