package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;

/**
 * Loads the request that prefills PostServiceActivity and drives its progress dialog.
 */
class PostServiceRequestHandler
  extends GMApiHandler
{
  final PostServiceActivity activity;
  
  PostServiceRequestHandler(PostServiceActivity paramPostServiceActivity)
  {
    this.activity = paramPostServiceActivity;
  }
  
  @Override
  public void onGMFail(ResultModel paramResultModel)
  {
    // Server errors show the returned message and offer no retry.
    this.activity.progressDialog.showError(R.drawable.network_error, paramResultModel.message);
  }
  
  @Override
  public void onGMSuccess(Object paramObject)
  {
    onRequestLoaded((PostServiceReq)paramObject);
  }
  
  @Override
  public void onNetFail(ResultModel paramResultModel)
  {
    // Network failures offer a retry through PostServiceRetryListener.
    this.activity.progressDialog.showNetError(new PostServiceRetryListener(this));
  }
  
  public void onRequestLoaded(PostServiceReq paramPostServiceReq)
  {
    this.activity.postServiceReq = paramPostServiceReq;
    // A null result leaves postServiceReq null and only shows a toast; the dialog is dismissed in
    // both cases.
    if (this.activity.postServiceReq != null) {
      this.activity.fillViews(this.activity.postServiceReq);
    } else {
      GMToastUtil.showToast(R.string.error_bundle_null);
    }
    this.activity.progressDialog.dismiss();
  }
}
