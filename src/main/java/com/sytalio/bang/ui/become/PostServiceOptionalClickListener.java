/*
 * Forwards a click on the attached view to confirmSave on the optional-info activity, rather than
 * saving directly.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceOptionalClickListener
  implements View.OnClickListener
{
  final PostServiceOptionalActivity activity;
  
  PostServiceOptionalClickListener(PostServiceOptionalActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.confirmSave();
  }
}
