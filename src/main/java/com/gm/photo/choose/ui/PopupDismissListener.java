/*
 * When the folder popup closes, sets the activity window's alpha back to 1f, fully opaque, by
 * editing and reapplying its layout attributes.
 */
package com.gm.photo.choose.ui;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

	final SelectedPhotoActivity activity;

	PopupDismissListener(SelectedPhotoActivity selectedPhotoActivity) {
		activity = selectedPhotoActivity;
	}

	@Override
	public void onDismiss() {
		WindowManager.LayoutParams layoutParams = activity.getWindow()
				.getAttributes();
		layoutParams.alpha = 1f;
		activity.getWindow().setAttributes(layoutParams);
	}

}
