/*
 * Opens the content step on click by passing the service activity's context and its current
 * postServiceReq to PostServiceContentActivity.start.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceContentOpenListener
  implements View.OnClickListener
{
  final PostServiceActivity activity;
  
  PostServiceContentOpenListener(PostServiceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    PostServiceContentActivity.start(this.activity.mContext, this.activity.postServiceReq);
  }
}
