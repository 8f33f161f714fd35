/*
 * Forwards a click on the attached view to checkAndSubmit on the image upload activity it was
 * built with.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceUploadImageNextListener
  implements View.OnClickListener
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImageNextListener(PostServiceUploadImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.checkAndSubmit();
  }
}
