/*
 * Copies a picked time range into the activity's request as scheduled start and end strings, and
 * shows it in verifyTimeText, formatted by the activity.
 */
package com.sytalio.bang.ui.become;

import com.sytalio.bang.views.TimeRangePickerPopup;

class BecomeMasterTimeRangeListener
  implements TimeRangePickerPopup.OnTimeRangeSelectedListener
{
  final BecomeMasterActivity activity;
  
  BecomeMasterTimeRangeListener(BecomeMasterActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTimeRangeSelected(TimeRangePickerPopup.TimeRange timeRange)
  {
    // String.valueOf stores the picker values in their plain text form.
    this.activity.becomeReq.scheduled_start_time = String.valueOf(timeRange.start);
    this.activity.becomeReq.scheduled_end_time = String.valueOf(timeRange.end);
    this.activity.verifyTimeText.setText(this.activity.formatTimeRange(timeRange.start, timeRange.end));
  }
}
