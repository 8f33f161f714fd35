/*
 * Passes the picker's selected date to its listener when both are set, then closes the picker in
 * every case.
 */
package com.sytalio.bang.views;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final DatePickerPopup picker;

    ConfirmClickListener(DatePickerPopup datePickerPopup) {
        picker = datePickerPopup;
    }

    public void onClick(View view) {
        if (picker.listener != null && picker.selectedDate != null) {
            picker.listener.onDateSelected(picker.selectedDate);
        }
        picker.dismiss();
    }
}
