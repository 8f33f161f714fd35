/*
 * Forwards a click on the attached view to openFeatureEditor on the PostServiceOptionalActivity_
 * instance given to the constructor.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceOptionalFirstClickListener
  implements View.OnClickListener
{
  final PostServiceOptionalActivity_ activity;
  
  PostServiceOptionalFirstClickListener(PostServiceOptionalActivity_ paramPostServiceOptionalActivity_)
  {
    this.activity = paramPostServiceOptionalActivity_;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.openFeatureEditor();
  }
}
