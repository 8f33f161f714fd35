/*
 * Relays grid selection changes to updateCount and take-photo taps to startPhotoCapture on the
 * activity.
 */
package com.gm.photo.choose.ui;

class GridAdapterCallback implements PhotoChooseAdapter.PhotoActionListener {

	final SelectedPhotoActivity activity;

	GridAdapterCallback(SelectedPhotoActivity selectedPhotoActivity) {
		activity = selectedPhotoActivity;
	}

	@Override
	public void onSelectionChanged() {
		activity.updateCount();
	}

	@Override
	public void onTakePhoto() {
		activity.startPhotoCapture();
	}

}
