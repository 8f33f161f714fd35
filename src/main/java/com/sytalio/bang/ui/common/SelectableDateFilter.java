/*
 * Decides which calendar dates can be picked by checking each one against the activity's
 * forbidDates list. An empty list leaves every date selectable; forbidDates must not be null.
 */
package com.sytalio.bang.ui.common;

import com.gm.date.select.CalendarPickerView;
import com.gm.lib.utils.GMDateUtil;

import java.util.Date;

class SelectableDateFilter implements CalendarPickerView.DateSelectableFilter {

    final DateSelectActivity activity;

    SelectableDateFilter(DateSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isDateSelectable(Date date) {
        boolean result = true;
        for (Date day : activity.forbidDates) {
            // A zero offset from any forbidden date rejects the date and stops the scan early.
            if (GMDateUtil.getOffsetDay(date.getTime(), day.getTime()) == 0) {
                result = false;
                break;
            }
        }
        return result;
    }
}
