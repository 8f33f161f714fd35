/*
 * Checks the date picker's three selection modes under Robolectric. Each test sets the view over a
 * 60-day window from a fixed midnight, with no dates preselected and a filter that blocks the
 * fifth day, and first confirms that selecting that day is refused. SINGLE mode keeps only the
 * last pick, MULTIPLE keeps every pick in order, and RANGE fills in each day between two picks.
 */
package com.gm.date.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CalendarPickerViewTest {
    private CalendarPickerView calendar;
    private Date start;

    /**
     * Shifts start by calendar days, so day(0) is start and day(60) ends the window.
     */
    private Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTime();
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        calendar = new CalendarPickerView(activity, null);
        activity.setContentView(calendar);
        Calendar c = Calendar.getInstance();
        // A fixed local midnight with millis zeroed, so the Date values built by day() compare
        // equal to the view's dates.
        c.set(2030, Calendar.MARCH, 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        start = c.getTime();
    }

    private void setUp(CalendarPickerView.SelectionMode mode) {
        calendar.init(start, day(60)).inMode(mode).withSelectedDates(Collections.<Date>emptyList());
        calendar.setDateSelectableFilter(new CalendarPickerView.DateSelectableFilter() {
            @Override
            public boolean isDateSelectable(Date date) {
                // Date equality is exact to the millisecond, so only day(5) at midnight is
                // blocked.
                return !date.equals(day(5));
            }
        });
        assertEquals(mode, calendar.selectionMode);
        // A refused selection returns false, which proves the filter is in force.
        assertFalse(calendar.selectDate(day(5)));
    }

    @Test
    public void singleModeKeepsTheLastDate() {
        setUp(CalendarPickerView.SelectionMode.SINGLE);
        assertTrue(calendar.selectDate(day(2)));
        assertTrue(calendar.selectDate(day(3)));
        assertEquals(Collections.singletonList(day(3)), calendar.getSelectedDates());
    }

    @Test
    public void multipleModeKeepsEveryDate() {
        setUp(CalendarPickerView.SelectionMode.MULTIPLE);
        assertTrue(calendar.selectDate(day(2)));
        assertTrue(calendar.selectDate(day(9)));
        assertEquals(Arrays.asList(day(2), day(9)), calendar.getSelectedDates());
    }

    @Test
    public void rangeModeSelectsEveryDayBetween() {
        setUp(CalendarPickerView.SelectionMode.RANGE);
        assertTrue(calendar.selectDate(day(1)));
        assertTrue(calendar.selectDate(day(3)));
        // Picking day 1 and then day 3 yields three dates, with day 2 filled in between.
        assertEquals(Arrays.asList(day(1), day(2), day(3)), calendar.getSelectedDates());
    }
}
