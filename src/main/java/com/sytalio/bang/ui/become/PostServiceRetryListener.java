package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceRetryListener
  implements View.OnClickListener
{
  final PostServiceRequestHandler handler;
  
  PostServiceRetryListener(PostServiceRequestHandler paramPostServiceRequestHandler)
  {
    this.handler = paramPostServiceRequestHandler;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The dialog switches back to loading before the request is repeated.
    this.handler.activity.progressDialog.showLoading();
    this.handler.activity.loadServiceStandards();
  }
}
