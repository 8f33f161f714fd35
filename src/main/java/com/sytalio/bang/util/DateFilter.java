/*
 * Converts epoch-second strings into Dates and keeps the ones that fall within a day range. It
 * compares whole-day offsets from GMDateUtil.getOffsetDay rather than raw milliseconds.
 */
package com.sytalio.bang.util;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.utils.GMDateUtil;

import java.util.ArrayList;
import java.util.Date;

public class DateFilter {
    public static ArrayList<Date> filterDatesInRange(ArrayList<Date> dates, Date beginDate, Date endDate) {
        ArrayList<Date> daysList = new ArrayList<Date>();

        Date now = new Date();
        for (Date day : dates) {
            // A date is kept only when both offsets are non-negative. The same argument pattern is
            // used against each bound, so a date on the same day as a bound gives an offset of 0
            // and is kept.
            if (GMDateUtil.getOffsetDay(day.getTime(), beginDate.getTime()) >= 0
                    && GMDateUtil.getOffsetDay(endDate.getTime(), day.getTime()) >= 0) {
                daysList.add(day);
            }
        }

        return daysList;
    }

    public static ArrayList<Date> parseAndFilterDates(ArrayList<String> busy_dates, Date beginDate,
                                                      Date endDate) {
        ArrayList<Date> dates = new ArrayList<Date>();

        for (String busyDate : busy_dates) {
            // Values are epoch seconds. Multiplying by 1000L keeps the product in long; for
            // example, "1500000000" becomes 1500000000000 ms.
            long time = NumberUtil.str2Long(busyDate);
            Date date = new Date(time * 1000L);
            dates.add(date);
        }
        // The input order is preserved because filtering only drops dates and never reorders them.
        return filterDatesInRange(dates, beginDate, endDate);
    }

}
