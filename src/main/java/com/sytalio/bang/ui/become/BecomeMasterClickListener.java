package com.sytalio.bang.ui.become;

import android.view.View;

/**
 * Forwards the click to BecomeMasterActivity.confirmExit, keeping a strong reference to the
 * activity.
 */
class BecomeMasterClickListener implements View.OnClickListener
{
  final BecomeMasterActivity activity;
  
  BecomeMasterClickListener(BecomeMasterActivity paramBecomeMasterActivity)
  {
    this.activity = paramBecomeMasterActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.confirmExit();
  }
}
