/*
 * Receives the user record requested by the master screen and passes it, cast to UserItemModel, to
 * onUserLoaded. Overriding onGMFail and onNetFail without calling super replaces the base failure
 * handling.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.user.UserItemModel;

class BecomeMasterUserHandler
  extends GMApiHandler
{
  final BecomeMasterActivity activity;
  
  BecomeMasterUserHandler(BecomeMasterActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onGMFail(ResultModel resultModel) {}
  
  @Override
  public void onGMSuccess(Object result)
  {
    onUserLoaded((UserItemModel)result);
  }
  
  @Override
  public void onNetFail(ResultModel resultModel) {}
  
  public void onUserLoaded(UserItemModel userItemModel) {}
}
