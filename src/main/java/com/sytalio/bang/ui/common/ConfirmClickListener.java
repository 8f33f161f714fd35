/*
 * When the confirm button is tapped, returns the selected date range to the caller of
 * DateSelectActivity as strings of Unix seconds. If nothing is selected, it shows a toast instead.
 */
package com.sytalio.bang.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gm.date.select.CalendarPickerView;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ConfirmClickListener implements View.OnClickListener {

    final DateSelectActivity activity;

    ConfirmClickListener(DateSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens unless the calendar is in RANGE mode.
        if (activity.calendar_view.selectionMode == CalendarPickerView.SelectionMode.RANGE) { //范围选择

            List<Date> dates = activity.calendar_view.getSelectedDates();

            // An empty selection keeps the screen open with a prompt rather than returning an
            // empty list.
            if (dates.size() == 0) {
                GMToastUtil.showToast(R.string.select_start_time);
            } else {

                // 选中的日期
                ArrayList<String> selectDates = new ArrayList<String>();
                for (Date selectDate : dates) {
                    // Milliseconds are truncated to whole seconds, so 1,234,567 ms becomes "1234".
                    selectDates.add(String.valueOf(selectDate.getTime() / 1000));
                }

                Intent intent = new Intent();
                intent.putStringArrayListExtra("key_select_TIME", selectDates);
                // RESULT_OK is set before finish, so the caller of startForResult receives the
                // list under key_select_TIME.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
