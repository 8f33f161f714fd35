/*
 * Serializable description of a date-picker screen. It holds the preselected and forbidden dates
 * and the start and end bounds, all as strings of Unix seconds, plus the mode, the display-only
 * flag, the title and the footer text. The getters turn these strings into Date objects. They fill
 * empty bounds with defaults and pass the date lists through DateFilter together with the bounds.
 */
package com.sytalio.bang.ui.common;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.StringUtil;
import com.gm.date.select.CalendarPickerView;
import com.sytalio.bang.util.DateFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateSelectModel implements Serializable {

    public ArrayList<String> forbidDates = new ArrayList<>();           //禁止选择的时间
    public ArrayList<String> selectDates = new ArrayList<>();           //选择的时间
    public CalendarPickerView.SelectionMode mode = CalendarPickerView.SelectionMode.MULTIPLE;  //时间选择模式

    public String startTime = "";//起始时间
    public String endTime = "";//终止时间

    public boolean isDisplayOnly = true; //是否只显示，不可选择

    public String title = "";  //标题
    public String bottomDes = ""; //底部的文字描述

    public Date getEndDate() {
        Date endDate;
        // An empty end time falls back to one year from now.
        if (StringUtil.isEmpty(endTime)) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 1);                 // 默认给个截止日期
            endDate = calendar.getTime();
        } else {
            long start = NumberUtil.str2Long(endTime);
            // Seconds are scaled to milliseconds, so "86400" becomes 86,400,000 ms.
            endDate = new Date(start * 1000);
        }

        return endDate;
    }

    public ArrayList<Date> getForbidDates() {

        // Each call recomputes both bounds. With an empty start time, the current moment is taken
        // anew every time.
        return DateFilter.parseAndFilterDates(forbidDates, getStartDate(), getEndDate());
    }

    public ArrayList<Date> getSelectDates() {

        ArrayList<Date> resultDates = DateFilter.parseAndFilterDates(selectDates, getStartDate(), getEndDate());

        if (mode == CalendarPickerView.SelectionMode.RANGE) {

            // In RANGE mode a single date is doubled, so the range starts and ends on that day.
            if (resultDates.size() == 1) resultDates.add(resultDates.get(0));
        }

        return resultDates;
    }

    public Date getStartDate() {
        Date startDate;
        if (StringUtil.isEmpty(startTime)) {
            // An empty start time means the current moment.
            startDate = Calendar.getInstance().getTime();
        } else {
            long start = NumberUtil.str2Long(startTime);
            startDate = new Date(start * 1000);
        }
        return startDate;
    }
}
