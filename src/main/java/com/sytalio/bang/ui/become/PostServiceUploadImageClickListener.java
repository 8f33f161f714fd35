/*
 * Forwards a click on the attached view to confirmCancel on the image upload activity, rather than
 * finishing the screen directly.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceUploadImageClickListener
  implements View.OnClickListener
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImageClickListener(PostServiceUploadImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.confirmCancel();
  }
}
