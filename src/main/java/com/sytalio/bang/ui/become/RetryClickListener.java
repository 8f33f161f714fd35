/*
 * Retry handler that returns the verify dialog to its loading state, refills the saved form data,
 * then reloads user info for the current uid.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.utils.UserUtil;

class RetryClickListener implements View.OnClickListener {

    final BecomeMasterActivity activity;

	RetryClickListener(BecomeMasterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.verifyDialog.showLoading();
		activity.fillSavedData();
		activity.reloadUserInfo((int) UserUtil.getUid());
	}

}
