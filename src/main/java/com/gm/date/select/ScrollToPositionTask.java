/*
 * Runnable that moves a CalendarPickerView to a list position when run, either animated or by
 * jumping straight there.
 */
package com.gm.date.select;

 class ScrollToPositionTask implements Runnable {
    final CalendarPickerView calendarView;
    final int position;
    final boolean smoothScroll;

     ScrollToPositionTask(
            CalendarPickerView calendarView,
            int position,
            boolean smoothScroll) {
        this.calendarView = calendarView;
        this.position = position;
        this.smoothScroll = smoothScroll;
    }

    @Override public void run() {
        Logger.log("Scrolling to position %d", position);
        // smoothScroll chooses the animated smoothScrollToPosition; otherwise setSelection jumps
        // to the position at once.
        if (smoothScroll) {
            calendarView.smoothScrollToPosition(position);
        } else {
            calendarView.setSelection(position);
        }
    }
}
