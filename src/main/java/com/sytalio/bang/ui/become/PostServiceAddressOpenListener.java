/*
 * Opens the address step on click by passing the service activity's context and its current
 * postServiceReq to PostServiceAddressActivity.start.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceAddressOpenListener
  implements View.OnClickListener
{
  final PostServiceActivity activity;
  
  PostServiceAddressOpenListener(PostServiceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    PostServiceAddressActivity.start(this.activity.mContext, this.activity.postServiceReq);
  }
}
