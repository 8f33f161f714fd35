/*
 * Forwards a click on the done button to close on the success activity instance it was built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class SubmitMasterSuccessClickListener
  implements View.OnClickListener
{
  final SubmitMasterInfoSuccessActivity_ activity;
  
  SubmitMasterSuccessClickListener(SubmitMasterInfoSuccessActivity_ paramSubmitMasterInfoSuccessActivity_)
  {
    this.activity = paramSubmitMasterInfoSuccessActivity_;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.close();
  }
}
