/*
 * Opens the folder popup when the title is tapped; does nothing while the popup has not been built
 * yet.
 */
package com.gm.photo.choose.ui;

import android.view.View;

class ShowDirClickListener implements View.OnClickListener {

	final SelectedPhotoActivity activity;

	ShowDirClickListener(SelectedPhotoActivity selectedPhotoActivity) {
		activity = selectedPhotoActivity;
	}

	@Override
	public void onClick(View view) {
		activity.showDirPopup();
	}
}
