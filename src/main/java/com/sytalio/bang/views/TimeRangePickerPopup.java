/*
 * Builds a bottom popup whose single wheel lists four fixed two-hour slots on one day and, on
 * confirm, reports the chosen slot's start and end as epoch seconds. create runs init, which
 * inflates the layout, fills one TimeRange per slot next to a matching label so that a wheel index
 * picks both, and sets up the popup window. show displays it and dims the host window, and
 * onDismiss restores full opacity whichever way the popup closes. The context must be an Activity,
 * because the dimming casts it.
 */
package com.sytalio.bang.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.sytalio.bang.R;
import com.sytalio.bang.views.spinnerwheel.AbstractWheel;
import com.sytalio.bang.views.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom popup with a wheel of verify time slots on the given day. The host window is dimmed while
 * it is open.
 */
public class TimeRangePickerPopup extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    /**
     * Slot bounds as hours of the day: 09:00~11:00, 11:00~13:00, 14:00~16:00, 16:00~18:00.
     */
    static final int[][] SLOTS = {{9, 11}, {11, 13}, {14, 16}, {16, 18}};

    /**
     * start and end are in seconds since the epoch.
     */
    public static class TimeRange {
        public long start;
        public long end;
    }

    public interface OnTimeRangeSelectedListener {
        void onTimeRangeSelected(TimeRange range);
    }

    private Context context;
    private AbstractWheel wheel;
    /**
     * One entry per slot, filled in SLOTS order, so wheel index i maps to ranges[i].
     */
    private TimeRange[] ranges = new TimeRange[SLOTS.length];
    /**
     * Null means confirm just closes the popup without reporting anything.
     */
    OnTimeRangeSelectedListener listener;

    public static TimeRangePickerPopup create(Context context, Date day) {
        TimeRangePickerPopup popup = new TimeRangePickerPopup();
        popup.init(context, day);
        return popup;
    }

    private void init(Context context, Date day) {
        this.context = context;
        View contentView = View.inflate(context, R.layout.select_auth_time, null);
        wheel = (AbstractWheel) contentView.findViewById(R.id.id_auth_time);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(this);

        // One Calendar is shared by every secondsAt call, and each call resets it from day first,
        // so nothing carries over between slots.
        Calendar calendar = Calendar.getInstance();
        String[] labels = new String[SLOTS.length];
        for (int i = 0; i < SLOTS.length; i++) {
            ranges[i] = new TimeRange();
            ranges[i].start = secondsAt(calendar, day, SLOTS[i][0]);
            ranges[i].end = secondsAt(calendar, day, SLOTS[i][1]);
            // The labels come from the same bounds as the ranges, e.g. {14, 16} gives
            // "14:00~16:00".
            labels[i] = String.format("%02d:00~%02d:00", SLOTS[i][0], SLOTS[i][1]);
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(context, labels);
        adapter.setItemResource(R.layout.wheel_text_centered);
        adapter.setItemTextResource(R.id.text);
        wheel.setViewAdapter(adapter);
        // AbstractWheel draws visibleItems / 2 rows on each side of the current one, so 4 gives
        // five rows: two above, the current one and two below.
        wheel.setVisibleItems(4);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(contentView);
        // Full screen width in pixels; the height wraps the inflated layout.
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.select_time_animation);
        setOnDismissListener(this);
    }

    /**
     * Returns day's date at hour:00:00.000 in the calendar's time zone, e.g. a day at 14:30:12
     * with hour 16 gives that date at 16:00:00.
     */
    private static long secondsAt(Calendar calendar, Date day, int hour) {
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Millis are zeroed above, so dividing by 1000 loses nothing.
        return calendar.getTimeInMillis() / 1000;
    }

    public TimeRangePickerPopup setListener(OnTimeRangeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Confirm hands the slot under the wheel to the listener; both buttons close the popup.
     */
    @Override
    public void onClick(View v) {
        // Any click other than confirm skips the listener. The index stays within 0..3 because the
        // wheel clamps it to the adapter's four items.
        if (v.getId() == R.id.btn_confirm && listener != null) {
            listener.onTimeRangeSelected(ranges[wheel.getCurrentItem()]);
        }
        // Dismissing fires onDismiss, which undims the window.
        dismiss();
    }

    private void setBackgroundAlpha(float alpha) {
        // Sets alpha on the activity window's attributes: 0.3 dims the whole activity behind the
        // popup and 1 restores it. The cast fails if context is not an Activity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void show() {
        // Anchored to the decor view, so the popup sits at the bottom centre of the activity
        // window.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.3f);
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, from a button or otherwise, so the dim never outlives the
        // popup.
        setBackgroundAlpha(1f);
    }
}
