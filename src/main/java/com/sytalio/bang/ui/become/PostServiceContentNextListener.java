package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;

class PostServiceContentNextListener
  implements View.OnClickListener
{
  final PostServiceContentActivity activity;
  
  PostServiceContentNextListener(PostServiceContentActivity paramPostServiceContentActivity)
  {
    this.activity = paramPostServiceContentActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    KeyboardUtil.hideKeyboard(this.activity.mContext, this.activity.titleBar);
    // saveResults runs only when collectInputs returns true; otherwise nothing is saved.
    if (this.activity.collectInputs()) {
      this.activity.saveResults();
    }
  }
}
