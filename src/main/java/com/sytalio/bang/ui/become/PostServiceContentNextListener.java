/*
 * On the content step's next button, hides the keyboard and calls saveResults only if
 * collectInputs returns true; otherwise saveResults is never called.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;

class PostServiceContentNextListener
  implements View.OnClickListener
{
  final PostServiceContentActivity activity;
  
  PostServiceContentNextListener(PostServiceContentActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    KeyboardUtil.hideKeyboard(this.activity.mContext, this.activity.titleBar);
    if (this.activity.collectInputs()) {
      this.activity.saveResults();
    }
  }
}
