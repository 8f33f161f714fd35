package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceAddressOpenListener
  implements View.OnClickListener
{
  final PostServiceActivity activity;
  
  PostServiceAddressOpenListener(PostServiceActivity paramPostServiceActivity)
  {
    this.activity = paramPostServiceActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Opens the address editor with the current postServiceReq, which is null if loading returned
    // nothing.
    PostServiceAddressActivity.start(this.activity.mContext, this.activity.postServiceReq);
  }
}
