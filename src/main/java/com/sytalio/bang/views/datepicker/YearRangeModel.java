/*
 * Builds one CalendarYear and one label for each year from the start date's year to the end date's
 * year inclusive. Both lists keep the same order, so index i in labels names the year at index i
 * in dates.
 */
package com.sytalio.bang.views.datepicker;

import com.sytalio.bang.views.calendar.CalendarYear;

import java.util.ArrayList;
import java.util.Date;

public class YearRangeModel {

    ArrayList<CalendarYear> dates = new ArrayList<>();

    Date startDate;
    Date endDate;

    ArrayList<String> labels = new ArrayList<>();

    public YearRangeModel(Date start, Date end) {
        this.startDate = start;
        this.endDate = end;
        // The loop is inclusive, so a range inside one calendar year gives exactly one entry.
        for (int i = start.getYear(); i <= end.getYear(); i++) {
            CalendarYear year = new CalendarYear(start, end, i);
            labels.add(year.getYearLabel());
            dates.add(year);
        }
    }

    public ArrayList<CalendarYear> getDates() {
        return dates;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }
}
