/*
 * Forwards a click on the attached view to pickRegion on the PostServiceAddressActivity_ instance
 * given to the constructor.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

class PostServiceAddressFirstClickListener
  implements View.OnClickListener
{
  final PostServiceAddressActivity_ activity;
  
  PostServiceAddressFirstClickListener(PostServiceAddressActivity_ paramPostServiceAddressActivity_)
  {
    this.activity = paramPostServiceAddressActivity_;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.pickRegion();
  }
}
