/*
 * Forwards a click on the attached button to the service activity's submit method.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceButtonClickListener
  implements View.OnClickListener
{
  final PostServiceActivity activity;
  
  PostServiceButtonClickListener(PostServiceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.submit();
  }
}
