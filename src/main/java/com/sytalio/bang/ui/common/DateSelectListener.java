/*
 * Bridges the calendar picker to the date selection screen: each selected date goes straight to
 * the activity's onDateSelected, and unselecting a date triggers nothing.
 */
package com.sytalio.bang.ui.common;

import com.gm.date.select.CalendarPickerView;

import java.util.Date;

class DateSelectListener implements CalendarPickerView.OnDateSelectedListener {

    final DateSelectActivity activity;

    DateSelectListener(DateSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        activity.onDateSelected(date);
    }

    @Override
    public void onDateUnselected(Date date) {

    }
}
