/*
 * Closes the picker on tap, but only once hasChosenImages reports a selection.
 */
package com.gm.photo.choose.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final SelectedPhotoActivity activity;

	FinishClickListener(SelectedPhotoActivity selectedPhotoActivity) {
		activity = selectedPhotoActivity;
	}

	@Override
	public void onClick(View view) {
		if (activity.hasChosenImages()) {
			activity.finish();
		}
	}

}
