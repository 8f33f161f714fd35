/*
 * Extends the times-square picker so the chosen selection mode can be read back. init resets
 * selectionMode to SINGLE and returns a ModeInitializer, whose inMode records the mode before
 * handing it to the base initializer. Callers must chain inMode on that returned value for the
 * field to change.
 */
package com.gm.date.select;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Date;

/**
 * 日历选择控件，基于 android-times-square 的 CalendarPickerView；selectionMode 记录 init 后 inMode 选定的模式
 */
public class CalendarPickerView extends com.squareup.timessquare.CalendarPickerView {

    public SelectionMode selectionMode = SelectionMode.SINGLE;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FluentInitializer init(Date minDate, Date maxDate) {
        super.init(minDate, maxDate);
        // Reset on each init so a mode from an earlier init does not linger.
        selectionMode = SelectionMode.SINGLE;
        return new ModeInitializer();
    }

    class ModeInitializer extends FluentInitializer {
        @Override
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return super.inMode(mode);
        }
    }
}
