package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceUploadImageClickListener
  implements View.OnClickListener
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImageClickListener(PostServiceUploadImageActivity paramPostServiceUploadImageActivity)
  {
    this.activity = paramPostServiceUploadImageActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Asks for confirmation through confirmCancel before leaving.
    this.activity.confirmCancel();
  }
}
