package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceOptionalClickListener
  implements View.OnClickListener
{
  final PostServiceOptionalActivity activity;
  
  PostServiceOptionalClickListener(PostServiceOptionalActivity paramPostServiceOptionalActivity)
  {
    this.activity = paramPostServiceOptionalActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Asks for confirmation through confirmSave instead of saving directly.
    this.activity.confirmSave();
  }
}
