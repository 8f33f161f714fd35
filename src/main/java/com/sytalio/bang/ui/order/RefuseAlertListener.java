/*
 * Alert-button listener for the refuse confirmation. Confirm calls the activity's submit, while
 * cancel finishes the whole activity rather than only closing the alert.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.utils.GMAlertDialogUtil;

class RefuseAlertListener implements GMAlertDialogUtil.IOnAlertButtonClickedListener {
	final CommentAndRefuseActivity activity;

	@Override
		public void onCancelClick() {
		activity.finish();
				}
				
	@Override
		public void onSureClick() {
		activity.submit();
	}
				

	RefuseAlertListener(CommentAndRefuseActivity activity) {
		this.activity = activity;
	}
}
