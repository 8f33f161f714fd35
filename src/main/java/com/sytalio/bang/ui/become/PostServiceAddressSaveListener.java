/*
 * On click, hides the soft keyboard for the title bar and then calls the address activity's save.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;

class PostServiceAddressSaveListener
  implements View.OnClickListener
{
  final PostServiceAddressActivity activity;
  
  PostServiceAddressSaveListener(PostServiceAddressActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    KeyboardUtil.hideKeyboard(this.activity.mContext, this.activity.titleBar);
    this.activity.save();
  }
}
