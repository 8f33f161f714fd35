/*
 * Opens the intro step on click by passing the service activity's context and its current
 * postServiceReq to PostServiceIntroActivity.start.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceIntroOpenListener
  implements View.OnClickListener
{
  final PostServiceActivity activity;
  
  PostServiceIntroOpenListener(PostServiceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    PostServiceIntroActivity.start(this.activity.mContext, this.activity.postServiceReq);
  }
}
