/*
 * Holds one calendar cell's year, month and day; toDate passes them unchanged to the deprecated
 * Date constructor, which reads year as years since 1900.
 */
package com.sytalio.bang.views.calendar;

import java.util.Date;

/**
 * 用于日历显示的数据
 */
public class CalendarDay {
    public int year;
    public int month;
    public int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.day = day;
        this.month = month;
    }

    public Date toDate() {
        return new Date(year, month, day);
    }

    public String getDayLabel() {
        return day+"日";
    }
}
