/*
 * Click listener on the end-date row of FosterTimeView. A click opens the date-range picker
 * through showCalendar.
 */
package com.sytalio.bang.views.contact;

import android.view.View;

class TimeEndClickListener implements View.OnClickListener {

    final FosterTimeView timeView;

    TimeEndClickListener(FosterTimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public void onClick(View view) {
        timeView.showCalendar();
    }
}
