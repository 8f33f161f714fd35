/*
 * Builds the months of one year that lie between minDate and maxDate, each as a CalendarMonth with
 * its label, so a picker can list months and then their days.
 */
package com.sytalio.bang.views.calendar;

import com.gm.lib.utils.GMDateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarYear {
    public int year;

    ArrayList<CalendarMonth> months=new ArrayList<>();
    ArrayList<String> monthLabels=new ArrayList<>();


    public CalendarYear(Date minDate, Date maxDate , int year ) {
        this.year=year;

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);

        // Defaults to the whole year, months 0 through 11, narrowed below only when a bound date
        // falls in this year.
        int min = cal.getActualMinimum(Calendar.MONTH);
        int max = cal.getActualMaximum(Calendar.MONTH);


        if (minDate.getYear()==year) {
            min = minDate.getMonth();
        }
        if (maxDate.getYear()==year) {
            max = maxDate.getMonth();
        }

        for(int iMonth=min;iMonth<=max;iMonth++) {
            CalendarMonth month = new CalendarMonth(minDate, maxDate, year,iMonth);
            monthLabels.add(month.getMonthLabel());
            months.add(month);
        }
        
    }

    public ArrayList<CalendarMonth> getMonths() {
        return months;
    }

    public String getYearLabel() {
        Date date = new Date();
        // setYear takes years since 1900 and keeps the current month and day; the formatted year
        // plus 年 is the label.
        date.setYear(year);
        return GMDateUtil.getStringByFormat(date,"yyyy")+"年";
    }

    public ArrayList<String> getMonthLabels() {
        return monthLabels;
    }
}
