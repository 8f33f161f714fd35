package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.upload.UploadResp;

/**
 * Handles the licence image upload; on success the returned image id feeds the master request
 * submission.
 */
class BecomeMasterUploadHandler
  extends GMApiHandler<UploadResp[]>
{
  final BecomeMasterActivity activity;
  
  BecomeMasterUploadHandler(BecomeMasterActivity paramBecomeMasterActivity)
  {
    this.activity = paramBecomeMasterActivity;
  }
  
  @Override
  public void onGMFail(ResultModel paramResultModel)
  {
    // The progress dialog is closed after the default failure handling runs.
    super.onGMFail(paramResultModel);
    GMProgressDialogUtil.cancelProgressDialog();
  }
  
  @Override
  public void onGMSuccess(UploadResp[] paramObject)
  {
    onUploadResult(paramObject);
  }
  
  @Override
  public void onNetFail(ResultModel paramResultModel)
  {
    super.onNetFail(paramResultModel);
    GMProgressDialogUtil.cancelProgressDialog();
  }
  
  public void onUploadResult(UploadResp[] paramArrayOfUploadResp)
  {
    // An empty result is reported as a network error, and the dialog is closed here because
    // submitRequest does not run.
    if (paramArrayOfUploadResp.length == 0)
    {
      GMToastUtil.showToast(R.string.error_no_net);
      GMProgressDialogUtil.cancelProgressDialog();
    }
    else
    {
      // Only the first response is used; the progress dialog stays open while submitRequest
      // continues.
      this.activity.becomeReq.licence_img = paramArrayOfUploadResp[0].img_id;
      this.activity.submitRequest();
    }
  }
}
