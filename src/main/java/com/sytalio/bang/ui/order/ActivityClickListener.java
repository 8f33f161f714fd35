/*
 * Forwards any click to the held activity's hideKeyboardThenSubmit, whichever view was clicked.
 */
package com.sytalio.bang.ui.order;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {
	final CommentAndRefuseActivity_ activity;

	@Override
		public void onClick(View v) {
		activity.hideKeyboardThenSubmit();
	}
				

	ActivityClickListener(CommentAndRefuseActivity_ activity) {
		this.activity = activity;
	}
}
