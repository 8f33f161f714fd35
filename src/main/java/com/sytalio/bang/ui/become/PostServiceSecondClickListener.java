/*
 * Forwards a click to onSubmitClick on the PostServiceActivity_ instance given to the constructor.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceSecondClickListener
  implements View.OnClickListener
{
  final PostServiceActivity_ activity;
  
  PostServiceSecondClickListener(PostServiceActivity_ paramPostServiceActivity_)
  {
    this.activity = paramPostServiceActivity_;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.onSubmitClick();
  }
}
