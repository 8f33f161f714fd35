/*
 * Closes the popup on touches outside it and consumes them; every other event returns false so the
 * popup handles it normally.
 */
package com.gm.photo.choose.widget;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {

	final BasePopupWindow popup;

	DismissTouchListener(BasePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View vw, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popup.dismiss();
			return true;
		}
		return false;
	}
}
