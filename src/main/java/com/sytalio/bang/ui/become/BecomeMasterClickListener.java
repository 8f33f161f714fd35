/*
 * Forwards a click on the attached view to the activity's confirmExit instead of closing the
 * screen directly.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class BecomeMasterClickListener implements View.OnClickListener
{
  final BecomeMasterActivity activity;
  
  BecomeMasterClickListener(BecomeMasterActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.confirmExit();
  }
}
