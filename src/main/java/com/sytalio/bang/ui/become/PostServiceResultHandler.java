package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_homepage.FosterServiceDetailActivity;

/**
 * Handles the post-service submit response; failures use GMApiHandler's default handling.
 */
class PostServiceResultHandler
  extends GMApiHandler
{
  final PostServiceActivity activity;
  
  PostServiceResultHandler(PostServiceActivity paramPostServiceActivity)
  {
    this.activity = paramPostServiceActivity;
  }
  
  @Override
  public void onGMFail(ResultModel paramResultModel)
  {
    super.onGMFail(paramResultModel);
  }
  
  @Override
  public void onGMSuccess(Object paramObject)
  {
    onPostSuccess((ResultModel)paramObject);
  }
  
  @Override
  public void onNetFail(ResultModel paramResultModel)
  {
    super.onNetFail(paramResultModel);
  }
  
  public void onPostSuccess(ResultModel paramResultModel)
  {
    // The activity's request is cleared, the detail screen for masterId is opened, and this screen
    // is finished.
    this.activity.postServiceReq = null;
    FosterServiceDetailActivity.start(this.activity, this.activity.masterId);
    GMToastUtil.showToast(R.string.post_service_success_tip);
    this.activity.finish();
  }
}
