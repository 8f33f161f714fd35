/*
 * Sends any click to the payment-success activity's goToMain, whichever view was clicked.
 */
package com.sytalio.bang.ui.order;

import android.view.View;

class PaySuccessFirstClickListener implements View.OnClickListener {
	final PaySuccessActivity_ activity;

	@Override
		public void onClick(View v) {
		activity.goToMain();
	}
				

	PaySuccessFirstClickListener(PaySuccessActivity_ activity) {
		this.activity = activity;
	}
}
