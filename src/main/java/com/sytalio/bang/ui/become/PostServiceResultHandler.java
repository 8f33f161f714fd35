/*
 * Handles the reply to posting a service. On success it clears the activity's request, opens the
 * service detail page for the activity's masterId, shows a success toast and finishes the post
 * screen. Both kinds of failure go only to the base handler.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_homepage.FosterServiceDetailActivity;

class PostServiceResultHandler
  extends GMApiHandler
{
  final PostServiceActivity activity;
  
  PostServiceResultHandler(PostServiceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onGMFail(ResultModel resultModel)
  {
    super.onGMFail(resultModel);
  }
  
  @Override
  public void onGMSuccess(Object result)
  {
    onPostSuccess((ResultModel)result);
  }
  
  @Override
  public void onNetFail(ResultModel resultModel)
  {
    super.onNetFail(resultModel);
  }
  
  public void onPostSuccess(ResultModel resultModel)
  {
    // The reply is cast to ResultModel, but none of its contents are read before the screen moves
    // on.
    this.activity.postServiceReq = null;
    FosterServiceDetailActivity.start(this.activity, this.activity.masterId);
    GMToastUtil.showToast(R.string.post_service_success_tip);
    this.activity.finish();
  }
}
