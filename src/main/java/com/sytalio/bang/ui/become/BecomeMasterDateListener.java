/*
 * Takes the date picked in the popup, stores it in the activity's verifyDate and shows it in
 * verifyDateText, formatted by the activity's formatDate.
 */
package com.sytalio.bang.ui.become;

import java.util.Date;

import com.sytalio.bang.views.DatePickerPopup;

class BecomeMasterDateListener
  implements DatePickerPopup.OnDateSelectedListener
{
  final BecomeMasterActivity activity;
  
  BecomeMasterDateListener(BecomeMasterActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDateSelected(Date date)
  {
    this.activity.verifyDate = date;
    this.activity.verifyDateText.setText(this.activity.formatDate(date));
  }
}
