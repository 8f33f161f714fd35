package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.sytalio.bang.entity.user.UserItemModel;

class BecomeMasterUserHandler
  extends GMApiHandler
{
  final BecomeMasterActivity activity;
  
  BecomeMasterUserHandler(BecomeMasterActivity paramBecomeMasterActivity)
  {
    this.activity = paramBecomeMasterActivity;
  }
  
  /**
   * Failures are ignored; no toast or dialog is shown.
   */
  @Override
  public void onGMFail(ResultModel paramResultModel) {}
  
  @Override
  public void onGMSuccess(Object paramObject)
  {
    onUserLoaded((UserItemModel)paramObject);
  }
  
  @Override
  public void onNetFail(ResultModel paramResultModel) {}
  
  public void onUserLoaded(UserItemModel paramUserItemModel) {}
}
