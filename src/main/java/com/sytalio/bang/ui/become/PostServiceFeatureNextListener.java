/*
 * On the feature step's next button, hides the soft keyboard for the title bar and then calls
 * saveResults unconditionally, with no check in between.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;

class PostServiceFeatureNextListener
  implements View.OnClickListener
{
  final PostServiceFeatureActivity activity;
  
  PostServiceFeatureNextListener(PostServiceFeatureActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    KeyboardUtil.hideKeyboard(this.activity.mContext, this.activity.titleBar);
    this.activity.saveResults();
  }
}
