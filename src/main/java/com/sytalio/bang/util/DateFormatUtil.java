/*
 * Turns epoch-second timestamps into display labels relative to the current day. dayDifference and
 * yearDifference measure distance in whole days and in calendar years. formatWeekLabel picks a
 * label by those distances, and formatSmartDate and formatSmartDateTime build on it.
 */
package com.sytalio.bang.util;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.utils.GMDateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtil {
    /**
     * The argument order does not matter: the earlier date is swapped into minDate, so the result
     * is never negative.
     */
    public static int yearDifference(Date date1, Date date2) {
        Date minDate = date1, maxDate = date2;
        if (date1.getTime() > date2.getTime()) {
            minDate = date2;
            maxDate = date1;
        }

        Calendar calMin = Calendar.getInstance();
        calMin.setTimeInMillis(minDate.getTime());
        Calendar calMax = Calendar.getInstance();
        calMax.setTimeInMillis(maxDate.getTime());

        int minYear = calMin.get(Calendar.YEAR);
        int maxYear = calMax.get(Calendar.YEAR);

        // Only calendar years are compared; for example, Dec 31 and the following Jan 1 give 1
        // even though they are one day apart.
        return maxYear - minYear;
    }

    public static String formatSmartDate(long timestamp) {
        // The timestamp is in seconds, and because it is a long, timestamp * 1000 cannot overflow
        // int arithmetic.
        Date date = new Date(timestamp * 1000);

        Date now = new Date();
        int dayDifference = dayDifference(now, date);
        // A same-day timestamp is formatted directly, and any other goes through formatWeekLabel.
        if (dayDifference == 0) {
            return GMDateUtil.getStringByFormat(date, "");
        }

        return formatWeekLabel(timestamp);
    }

    public static String formatEpochString(String timestamp) {
        long time = NumberUtil.str2Long(timestamp);
        // The seconds are scaled to milliseconds with a long multiplier before the Date is built.
        Date date = new Date(time * 1000L);

        SimpleDateFormat format = new SimpleDateFormat("");
        return format.format(date);
    }

    public static int dayDifference(Date date1, Date date2) {
        // Taking the absolute value makes the argument order irrelevant, so a future date counts
        // the same as a past one.
        return Math.abs(GMDateUtil.getOffsetDay(date1.getTime(), date2.getTime()));
    }

    public static String formatSmartDateTime(long timestamp) {
        long tDate = timestamp;
        Date date = new Date(tDate * 1000);
        String week_result = formatWeekLabel(timestamp);
        // Joins the week label and the formatted time with a single space.
        String showDateTime = week_result + " " + GMDateUtil.getStringByFormat(date, "");

        return showDateTime;
    }

    public static String formatWeekLabel(long timestamp) {
        long tDate = timestamp;
        Date date = new Date(tDate * 1000);

        Date now = new Date();
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(date.getTime());
        int dayDifference = dayDifference(now, date);
        int yearDifference = yearDifference(date, now);

        // Branches are tried in order: 0 days, 1 day, up to 7 days via getWeekNumber on the
        // weekday, the same calendar year, and then an earlier or later year. dayDifference is
        // absolute, so a timestamp 3 days ahead also takes the weekday branch.
        if (dayDifference == 0) {
            return "";
        } else if (dayDifference == 1) {
            return "";
        } else if (dayDifference <= 7) {
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
            return GMDateUtil.getWeekNumber(begin.get(Calendar.DAY_OF_WEEK));
        } else if (yearDifference == 0) {
            return GMDateUtil.getStringByFormat(date, "");
        } else if (yearDifference > 0) {
            return GMDateUtil.getStringByFormat(date, "");
        }

        return "";
    }
}
