/*
 * Closes the date picker popup it was built with when its view is clicked, without reporting any
 * date.
 */
package com.sytalio.bang.views;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DatePickerPopup picker;

    CancelClickListener(DatePickerPopup datePickerPopup) {
        picker = datePickerPopup;
    }

    public void onClick(View view) {
        picker.dismiss();
    }
}
