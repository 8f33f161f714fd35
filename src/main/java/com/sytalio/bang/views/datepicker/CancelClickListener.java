/*
 * A click handler that only closes the date picker popup it was given, without telling the date
 * listener.
 */
package com.sytalio.bang.views.datepicker;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DatePickerPopup owner;

    CancelClickListener(DatePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
