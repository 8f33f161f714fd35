/*
 * Handles the reply to the licence image upload in the master application flow. A successful reply
 * with at least one entry puts the first image id into the activity's request and calls
 * submitRequest. An empty reply, a server failure or a network failure dismisses the progress
 * dialog instead; the failure cases run the base handling first.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.upload.UploadResp;

class BecomeMasterUploadHandler
  extends GMApiHandler<UploadResp[]>
{
  final BecomeMasterActivity activity;
  
  BecomeMasterUploadHandler(BecomeMasterActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onGMFail(ResultModel resultModel)
  {
    super.onGMFail(resultModel);
    GMProgressDialogUtil.cancelProgressDialog();
  }
  
  @Override
  public void onGMSuccess(UploadResp[] result)
  {
    onUploadResult(result);
  }
  
  @Override
  public void onNetFail(ResultModel resultModel)
  {
    super.onNetFail(resultModel);
    GMProgressDialogUtil.cancelProgressDialog();
  }
  
  public void onUploadResult(UploadResp[] uploads)
  {
    if (uploads.length == 0)
    {
      GMToastUtil.showToast(R.string.error_no_net);
      GMProgressDialogUtil.cancelProgressDialog();
    }
    else
    {
      // Only the first entry is used; any further entries in the array are ignored.
      this.activity.becomeReq.licence_img = uploads[0].img_id;
      this.activity.submitRequest();
    }
  }
}
