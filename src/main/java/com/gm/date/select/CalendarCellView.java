/*
 * Draws one calendar day cell as a text view whose drawables can react to custom drawable states.
 * Each setter stores its flag and calls refreshDrawableState, which makes the framework call
 * onCreateDrawableState again. That method then merges the state attribute for every flag that is
 * set and for the cell's range position.
 */
package com.gm.date.select;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CalendarCellView extends TextView {
    /**
     * Single-attribute arrays, one per custom state. Each is merged into the view's drawable state
     * only while its flag or range value applies.
     */
    private static final int[] selectableStateSet = { R.attr.tsquare_state_selectable };
    private static final int[] currentMonthStateSet = { R.attr.tsquare_state_current_month };
    private static final int[] todayStateSet = { R.attr.tsquare_state_today };
    private static final int[] highlightedStateSet = { R.attr.tsquare_state_highlighted };
    private static final int[] rangeFirstStateSet = { R.attr.tsquare_state_range_first };
    private static final int[] rangeMiddleStateSet = { R.attr.tsquare_state_range_middle };
    private static final int[] rangeLastStateSet = { R.attr.tsquare_state_range_last };
    private static final int[] weekendHighlightedStateSet = { R.attr.tsquare_state_weekend_highlighted };

    private boolean selectable = false;
    private boolean currentMonth = false;
    private boolean today = false;
    private boolean highlighted = false;
    private boolean weekEndHighlighted = false;
    /**
     * NONE adds no range state. FIRST, MIDDLE and LAST exclude each other, so at most one range
     * attribute is ever merged.
     */
    private MonthCellDescriptor.RangeState rangeState = MonthCellDescriptor.RangeState.NONE;

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected int[] onCreateDrawableState(int extraSpace) {
        // Six extra slots are reserved: five independent flags plus at most one range state. With
        // every flag true and rangeState MIDDLE, six attributes are merged, which fills the
        // reserved space exactly. Adding another state would need a larger count here.
        int[] drawableStates = super.onCreateDrawableState(extraSpace + 6);
        if (selectable) {
            mergeDrawableStates(drawableStates, selectableStateSet);
        }
        if (currentMonth) {
            mergeDrawableStates(drawableStates, currentMonthStateSet);
        }
        if (today) {
            mergeDrawableStates(drawableStates, todayStateSet);
        }
        if (highlighted) {
            mergeDrawableStates(drawableStates, highlightedStateSet);
        }
        if(weekEndHighlighted){
            mergeDrawableStates(drawableStates,weekendHighlightedStateSet);
        }
        // A null rangeState matches none of these branches, so it adds no range state, just as
        // NONE does.
        if (rangeState == MonthCellDescriptor.RangeState.FIRST) {
            mergeDrawableStates(drawableStates, rangeFirstStateSet);
        } else if (rangeState == MonthCellDescriptor.RangeState.MIDDLE) {
            mergeDrawableStates(drawableStates, rangeMiddleStateSet);
        } else if (rangeState == MonthCellDescriptor.RangeState.LAST) {
            mergeDrawableStates(drawableStates, rangeLastStateSet);
        }
        return drawableStates;
    }

    public void setCurrentMonth(boolean value











) {
        currentMonth = value;
        // Every setter must refresh the drawable state. Otherwise the new flag is not drawn until
        // something else triggers a refresh.
        refreshDrawableState();
    }

    public void setHighlighted(boolean value) {
        highlighted = value;
        refreshDrawableState();
    }

    /**
     * The framework reads the stored range value back in onCreateDrawableState during this
     * refresh.
     */
    public void setRangeState(MonthCellDescriptor.RangeState rangeState) {
        this.rangeState = rangeState;
        refreshDrawableState();
    }

    public void setSelectable(boolean value) {
        selectable = value;
        refreshDrawableState();
    }

    public void setToday(boolean value) {
        today = value;
        refreshDrawableState();
    }
    public void setWeekEndHighlighted(boolean value){
        weekEndHighlighted = value;
        refreshDrawableState();
    }

}
