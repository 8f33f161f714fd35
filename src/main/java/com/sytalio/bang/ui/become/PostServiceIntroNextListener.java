/*
 * On the intro step's next button, hides the keyboard and calls save only when validateAndStore
 * returns true, so this listener never saves an intro that fails that check.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;

class PostServiceIntroNextListener
  implements View.OnClickListener
{
  final PostServiceIntroActivity activity;
  
  PostServiceIntroNextListener(PostServiceIntroActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    KeyboardUtil.hideKeyboard(this.activity.mContext, this.activity.titleBar);
    if (this.activity.validateAndStore()) {
      this.activity.save();
    }
  }
}
