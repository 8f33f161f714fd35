/*
 * On the optional step's next button, hides the soft keyboard for the title bar and then calls
 * saveData without asking for confirmation first.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;

class PostServiceOptionalNextListener
  implements View.OnClickListener
{
  final PostServiceOptionalActivity activity;
  
  PostServiceOptionalNextListener(PostServiceOptionalActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    KeyboardUtil.hideKeyboard(this.activity.mContext, this.activity.titleBar);
    this.activity.saveData();
  }
}
