/*
 * Opens SelectedImagePreviewActivity with the shared selection list, only when hasChosenImages
 * finds it non-empty; otherwise that method shows a toast.
 */
package com.gm.photo.choose.ui;

import android.view.View;

import com.gm.photo.choose.bean.SelectedPhotos;

class PreviewClickListener implements View.OnClickListener {

	final SelectedPhotoActivity activity;

	PreviewClickListener(SelectedPhotoActivity selectedPhotoActivity) {
		activity = selectedPhotoActivity;
	}

	@Override
	public void onClick(View view) {
		if (activity.hasChosenImages()) {
			SelectedImagePreviewActivity.start(activity.mContext,
					SelectedPhotos.paths);
		}
	}

}
