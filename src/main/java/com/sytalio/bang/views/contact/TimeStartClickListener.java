/*
 * Click listener on the start-date row of FosterTimeView. A click opens the same range picker as
 * the end-date row.
 */
package com.sytalio.bang.views.contact;

import android.view.View;

class TimeStartClickListener implements View.OnClickListener {

    final FosterTimeView timeView;

    TimeStartClickListener(FosterTimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public void onClick(View view) {
        timeView.showCalendar();
    }
}
