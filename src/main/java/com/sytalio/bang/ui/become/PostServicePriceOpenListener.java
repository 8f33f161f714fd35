/*
 * Opens the price step on click by passing the service activity's context and its current
 * postServiceReq to PostServicePriceActivity.start.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServicePriceOpenListener
  implements View.OnClickListener
{
  final PostServiceActivity activity;
  
  PostServicePriceOpenListener(PostServiceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    PostServicePriceActivity.start(this.activity.mContext, this.activity.postServiceReq);
  }
}
