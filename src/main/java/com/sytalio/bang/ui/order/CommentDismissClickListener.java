/*
 * On any click, dismisses the activity's dialog first and then finishes the activity.
 */
package com.sytalio.bang.ui.order;

import android.view.View;

class CommentDismissClickListener implements View.OnClickListener {
	final CommentAndRefuseActivity activity;

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		activity.finish();
	}

	CommentDismissClickListener(CommentAndRefuseActivity activity) {
		this.activity = activity;
	}
}
