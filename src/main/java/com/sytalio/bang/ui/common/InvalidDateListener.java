/*
 * Receives the calendar's callback for a tap on a date it rejects; the callback does nothing, so
 * the screen stays unchanged.
 */
package com.sytalio.bang.ui.common;

import com.gm.date.select.CalendarPickerView;

import java.util.Date;

class InvalidDateListener implements CalendarPickerView.OnInvalidDateSelectedListener {

    final DateSelectActivity activity;

    InvalidDateListener(DateSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInvalidDateSelected(Date date) {
    }
}
