/*
 * Handles the reply that loads the service request into the post-service screen. On success the
 * request replaces the activity's postServiceReq and fills the views. A server error shows its
 * message in the activity's progress dialog, and a network failure shows a retry wired to
 * PostServiceRetryListener.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;

class PostServiceRequestHandler
  extends GMApiHandler
{
  final PostServiceActivity activity;
  
  PostServiceRequestHandler(PostServiceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onGMFail(ResultModel resultModel)
  {
    this.activity.progressDialog.showError(R.drawable.network_error, resultModel.message);
  }
  
  @Override
  public void onGMSuccess(Object result)
  {
    onRequestLoaded((PostServiceReq)result);
  }
  
  @Override
  public void onNetFail(ResultModel resultModel)
  {
    this.activity.progressDialog.showNetError(new PostServiceRetryListener(this));
  }
  
  public void onRequestLoaded(PostServiceReq req)
  {
    this.activity.postServiceReq = req;
    // A null reply still overwrites postServiceReq and dismisses the dialog, but shows an error
    // toast instead of filling the views.
    if (this.activity.postServiceReq != null) {
      this.activity.fillViews(this.activity.postServiceReq);
    } else {
      GMToastUtil.showToast(R.string.error_bundle_null);
    }
    this.activity.progressDialog.dismiss();
  }
}
