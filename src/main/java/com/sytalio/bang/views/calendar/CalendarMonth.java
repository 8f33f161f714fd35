/*
 * Builds the days, and their labels, that one month shows, trimmed to minDate and maxDate when
 * either falls in that month.
 */
package com.sytalio.bang.views.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 日历显示
 */
public class CalendarMonth {

    int month; //月份

    ArrayList<CalendarDay> days=new ArrayList<CalendarDay>();
    ArrayList<String> dayLabels=new ArrayList<String>();


    /**
     * 构造一月内的日历段
     */
    public CalendarMonth(Date minDate, Date maxDate, int year, int month) {

        this.month=month;

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // 先置为 1 号，避免当天日期超出目标月份天数而跳到下个月
        cal.set(Calendar.DAY_OF_MONTH, 1);

        cal.set(Calendar.MONTH, month);

        // Starts from the month's full range, e.g. 1 to 30 for a 30-day month.
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = cal.getActualMinimum(Calendar.DAY_OF_MONTH);

        // Only a boundary month is trimmed: if minDate is the 15th of this month, the loop starts
        // at 15. The check compares Date's years-since-1900 and zero-based month with the
        // arguments.
        if (minDate.getYear()==year && minDate.getMonth() == month) {
            min = minDate.getDate();
        }
        if (maxDate.getYear()==year && maxDate.getMonth() == month) {
            max = maxDate.getDate();
        }

        for(int iDay=min;iDay<=max;iDay++) {
            CalendarDay day = new CalendarDay(year,month,iDay);
            dayLabels.add(day.getDayLabel());
            days.add(day);
        }
    }

    public  String getMonthLabel(){
        // month is zero-based, so 0 gives 1月.
        return (month+1)+"月";
    }

    public ArrayList<CalendarDay> getDays() {
        return days;
    }

    public ArrayList<String> getDayLabels() {
        return dayLabels;
    }
}
