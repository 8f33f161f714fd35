package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;

class PostServiceFeatureNextListener
  implements View.OnClickListener
{
  final PostServiceFeatureActivity activity;
  
  PostServiceFeatureNextListener(PostServiceFeatureActivity paramPostServiceFeatureActivity)
  {
    this.activity = paramPostServiceFeatureActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    KeyboardUtil.hideKeyboard(this.activity.mContext, this.activity.titleBar);
    // Saves directly with no validation step, unlike the content and intro screens.
    this.activity.saveResults();
  }
}
