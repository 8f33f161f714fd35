/*
 * On click, saves the draft and shows a confirmation toast, but only when verifyDialog and its
 * popup exist and the popup is hidden; otherwise the click is ignored.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.utils.GMToastUtil;

class BecomeMasterSaveClickListener
  implements View.OnClickListener
{
  final BecomeMasterActivity activity;
  
  BecomeMasterSaveClickListener(BecomeMasterActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    if ((this.activity.verifyDialog != null) && (this.activity.verifyDialog.popup != null) && (!this.activity.verifyDialog.popup.isShowing()))
    {
      this.activity.saveDraft();
      GMToastUtil.showToast("保存成功");
    }
  }
}
