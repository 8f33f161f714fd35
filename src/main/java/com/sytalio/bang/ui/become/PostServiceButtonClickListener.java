package com.sytalio.bang.ui.become;

import android.view.View;

/**
 * Forwards the click to PostServiceActivity.submit.
 */
class PostServiceButtonClickListener
  implements View.OnClickListener
{
  final PostServiceActivity activity;
  
  PostServiceButtonClickListener(PostServiceActivity paramPostServiceActivity)
  {
    this.activity = paramPostServiceActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.submit();
  }
}
