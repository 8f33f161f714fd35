/*
 * Retry action behind the load request's network error: shows the loading state again and,
 * reaching the activity through the handler, reloads via loadServiceStandards.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceRetryListener
  implements View.OnClickListener
{
  final PostServiceRequestHandler handler;
  
  PostServiceRetryListener(PostServiceRequestHandler postServiceRequestHandler)
  {
    this.handler = postServiceRequestHandler;
  }
  
  @Override
  public void onClick(View view)
  {
    this.handler.activity.progressDialog.showLoading();
    this.handler.activity.loadServiceStandards();
  }
}
