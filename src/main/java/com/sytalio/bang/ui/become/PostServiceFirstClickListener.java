/*
 * Forwards a click to openUploadImage on the PostServiceActivity_ instance it holds, so the upload
 * step opens from that view.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceFirstClickListener
  implements View.OnClickListener
{
  final PostServiceActivity_ activity;
  
  PostServiceFirstClickListener(PostServiceActivity_ paramPostServiceActivity_)
  {
    this.activity = paramPostServiceActivity_;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.openUploadImage();
  }
}
