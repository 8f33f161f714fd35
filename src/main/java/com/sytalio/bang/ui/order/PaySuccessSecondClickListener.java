/*
 * Sends any click to the payment-success activity's goToOrderInfo; the clicked view is never
 * examined.
 */
package com.sytalio.bang.ui.order;

import android.view.View;

class PaySuccessSecondClickListener implements View.OnClickListener {
	final PaySuccessActivity_ activity;

	@Override
		public void onClick(View v) {
		activity.goToOrderInfo();
	}
				

	PaySuccessSecondClickListener(PaySuccessActivity_ activity) {
		this.activity = activity;
	}
}
