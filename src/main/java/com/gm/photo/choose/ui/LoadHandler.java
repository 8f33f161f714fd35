/*
 * Runs after LoadMediaTask finishes: it ignores the message content, closes the loading dialog,
 * then builds the grid and the folder popup from the loaded data.
 */
package com.gm.photo.choose.ui;

import android.os.Handler;
import android.os.Message;

class LoadHandler extends Handler {

	final SelectedPhotoActivity activity;

	LoadHandler(SelectedPhotoActivity photoActivity) {
		activity = photoActivity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.loadingDialog.dismiss();
		activity.initGrid();
		activity.initPopup();
	}

}
