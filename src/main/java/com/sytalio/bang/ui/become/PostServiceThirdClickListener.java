/*
 * Forwards a click to openOptionalInfo on the PostServiceActivity_ instance given to the
 * constructor.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceThirdClickListener
  implements View.OnClickListener
{
  final PostServiceActivity_ activity;
  
  PostServiceThirdClickListener(PostServiceActivity_ paramPostServiceActivity_)
  {
    this.activity = paramPostServiceActivity_;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.openOptionalInfo();
  }
}
