package com.sytalio.bang.ui.become;

import com.sytalio.bang.views.TimeRangePickerPopup;

class BecomeMasterTimeRangeListener
  implements TimeRangePickerPopup.OnTimeRangeSelectedListener
{
  final BecomeMasterActivity activity;
  
  BecomeMasterTimeRangeListener(BecomeMasterActivity paramBecomeMasterActivity)
  {
    this.activity = paramBecomeMasterActivity;
  }
  
  @Override
  public void onTimeRangeSelected(TimeRangePickerPopup.TimeRange paramTimeRange)
  {
    // Start and end are stored as strings for the request, and the label is formatted from the
    // same two values.
    this.activity.becomeReq.scheduled_start_time = String.valueOf(paramTimeRange.start);
    this.activity.becomeReq.scheduled_end_time = String.valueOf(paramTimeRange.end);
    this.activity.verifyTimeText.setText(this.activity.formatTimeRange(paramTimeRange.start, paramTimeRange.end));
  }
}
