/*
 * Answers the optional step's alert: cancel closes the screen without saving, while confirm only
 * calls saveData and does not itself finish the activity.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.utils.GMAlertDialogUtil;

class PostServiceOptionalAlertListener
  implements GMAlertDialogUtil.IOnAlertButtonClickedListener
{
  final PostServiceOptionalActivity activity;
  
  PostServiceOptionalAlertListener(PostServiceOptionalActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancelClick()
  {
    this.activity.finish();
  }
  
  @Override
  public void onSureClick()
  {
    this.activity.saveData();
  }
}
