/*
 * Sends the calendar's selected days to the server as unavailable days for the current master. It
 * acts only in MULTIPLE selection mode; in other modes a click does nothing.
 */
package com.sytalio.bang.ui.common;

import android.view.View;

import com.gm.date.select.CalendarPickerView;
import com.sytalio.bang.entity.master.SetdayReq;
import com.sytalio.bang.util.MasterPreference;

import java.util.Date;
import java.util.List;

class SetdayClickListener implements View.OnClickListener {

    final DateSelectActivity activity;

    SetdayClickListener(DateSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.calendar_view.selectionMode == CalendarPickerView.SelectionMode.MULTIPLE) {
            List<Date> dates = activity.calendar_view.getSelectedDates();

            final SetdayReq setdayReq = new SetdayReq();
            setdayReq.master_id = MasterPreference.getInstance().getUid();
            for (Date date : dates) {
                // Milliseconds become whole seconds by integer division, e.g. 1500000000123
                // becomes "1500000000".
                String str = String.valueOf(date.getTime()/1000);
                setdayReq.forbid.add(str);
            }
            // The request travels with the handler so the handler can return its forbid list to
            // the caller on success.
            setdayReq.httpData(activity,new SetdayResultHandler(this,setdayReq));
        }
    }
}
