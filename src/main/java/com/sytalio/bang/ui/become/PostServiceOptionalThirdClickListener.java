/*
 * Forwards a click on the attached view to openInfoPage on the PostServiceOptionalActivity_
 * instance given to the constructor.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceOptionalThirdClickListener
  implements View.OnClickListener
{
  final PostServiceOptionalActivity_ activity;
  
  PostServiceOptionalThirdClickListener(PostServiceOptionalActivity_ paramPostServiceOptionalActivity_)
  {
    this.activity = paramPostServiceOptionalActivity_;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.openInfoPage();
  }
}
