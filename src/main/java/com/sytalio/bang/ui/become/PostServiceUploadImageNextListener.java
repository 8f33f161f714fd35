package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceUploadImageNextListener
  implements View.OnClickListener
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImageNextListener(PostServiceUploadImageActivity paramPostServiceUploadImageActivity)
  {
    this.activity = paramPostServiceUploadImageActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Forwards the click to checkAndSubmit.
    this.activity.checkAndSubmit();
  }
}
