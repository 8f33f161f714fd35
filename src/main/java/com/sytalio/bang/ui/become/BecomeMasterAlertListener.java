/*
 * Answers the exit alert of the master application screen: cancel wipes the saved draft and closes
 * the screen, while confirm saves the draft first and then closes.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.utils.GMAlertDialogUtil;

class BecomeMasterAlertListener
  implements GMAlertDialogUtil.IOnAlertButtonClickedListener
{
  final BecomeMasterActivity activity;
  
  BecomeMasterAlertListener(BecomeMasterActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancelClick()
  {
    BecomeMasterPreferences.getInstance().clear();
    this.activity.finish();
  }
  
  @Override
  public void onSureClick()
  {
    this.activity.saveDraft();
    this.activity.finish();
  }
}
