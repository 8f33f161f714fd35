/*
 * On the price step's next button, hides the keyboard, then finishes with a result when
 * hasValidPrice returns true; otherwise it shows the price_null toast instead and does not call
 * finishWithResult.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;

class PostServicePriceNextListener
  implements View.OnClickListener
{
  final PostServicePriceActivity activity;
  
  PostServicePriceNextListener(PostServicePriceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    KeyboardUtil.hideKeyboard(this.activity.mContext, this.activity.titleBar);
    if (this.activity.hasValidPrice()) {
      this.activity.finishWithResult();
    } else {
      GMToastUtil.showToast(R.string.price_null);
    }
  }
}
