/*
 * Answers the upload screen's alert: confirm finishes the activity, while cancel has an empty body
 * and leaves the screen as it is.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.utils.GMAlertDialogUtil;

class PostServiceUploadImageAlertListener
  implements GMAlertDialogUtil.IOnAlertButtonClickedListener
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImageAlertListener(PostServiceUploadImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancelClick() {}
  
  @Override
  public void onSureClick()
  {
    this.activity.finish();
  }
}
