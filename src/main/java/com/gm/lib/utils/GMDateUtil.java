package com.gm.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GMDateUtil {

    public static final String dateFormatMD = "MM/dd";

    public static final String dateFormatHM = "HH:mm";

    private static final long DAY = 24L * 60 * 60 * 1000;

    public static String getStringByFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getStringByFormat(long millis, String format) {
        return getStringByFormat(new Date(millis), format);
    }

    /** millis is the text of a millisecond timestamp. */
    public static String getDate(String millis, String format) {
        return getStringByFormat(Long.parseLong(millis), format);
    }

    public static String getCurrentDate(String format) {
        return getStringByFormat(new Date(), format);
    }

    /** Calendar days from the day of millis2 to the day of millis1 (negative when millis1 is earlier). */
    public static int getOffsetDay(long millis1, long millis2) {
        return (int) (localDay(millis1) - localDay(millis2));
    }

    private static long localDay(long millis) {
        return Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), DAY);
    }

    /** date moved by offset units of the Calendar field. */
    public static Date getDateByOffset(Date date, int calendarField, int offset) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(calendarField, offset);
        return c.getTime();
    }

    public static long getSecondsByDate(Date date) {
        return date.getTime() / 1000;
    }

    public static String getLastUpdateTime() {
        return "最后更新：" + getCurrentDate("MM-dd HH:mm");
    }

    /** "HH:mm" for today, else the date and time. */
    public static String getTimeDesc(long millis) {
        if (getOffsetDay(System.currentTimeMillis(), millis) == 0) {
            return getStringByFormat(millis, dateFormatHM);
        }
        return getStringByFormat(millis, "yyyy-MM-dd HH:mm");
    }

    /** dayOfWeek as Calendar.DAY_OF_WEEK: 1 is Sunday. */
    public static String getWeekNumber(int dayOfWeek) {
        return "星期" + "日一二三四五六".charAt((dayOfWeek + 6) % 7);
    }

    /** dayOfWeek as Calendar.DAY_OF_WEEK: 1 is Sunday. */
    public static String getWeekNumber1(int dayOfWeek) {
        return "周" + "日一二三四五六".charAt((dayOfWeek + 6) % 7);
    }
}
