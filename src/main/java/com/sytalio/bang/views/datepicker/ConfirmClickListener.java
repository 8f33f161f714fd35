/*
 * A click handler that gives the popup's current selectedDate to its date listener and then closes
 * the popup.
 */
package com.sytalio.bang.views.datepicker;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final DatePickerPopup owner;

    ConfirmClickListener(DatePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The listener is assigned only by setOnDateSelectedListener, so that must be called
        // before this button is clicked.
        owner.listener.onDateSelected(owner.selectedDate);
        owner.dismiss();
    }
}
