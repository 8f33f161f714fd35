/*
 * Alert-button listener where only the confirm button does anything: it finishes the activity.
 * Cancel has an empty body, so the activity stays open.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.utils.GMAlertDialogUtil;

class FinishAlertListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
	final CommentAndRefuseActivity activity;

	@Override
		public void onCancelClick() {
				}
				
	@Override
		public void onSureClick() {
		activity.finish();
	}
				

	FinishAlertListener(CommentAndRefuseActivity activity) {
		this.activity = activity;
	}
}
