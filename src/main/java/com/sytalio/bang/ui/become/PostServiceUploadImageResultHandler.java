package com.sytalio.bang.ui.become;

import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.upload.UploadResp;

class PostServiceUploadImageResultHandler
  extends GMApiHandler<UploadResp[]>
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImageResultHandler(PostServiceUploadImageActivity paramPostServiceUploadImageActivity)
  {
    this.activity = paramPostServiceUploadImageActivity;
  }
  
  @Override
  public void onFinish()
  {
    // The dialog is closed only here, not in the success path.
    super.onFinish();
    GMProgressDialogUtil.cancelProgressDialog();
  }
  
  @Override
  public void onGMSuccess(UploadResp[] paramObject)
  {
    onUploadedImages(paramObject);
  }
  
  public void onUploadedImages(UploadResp[] paramArrayOfUploadResp)
  {
    // Appends each uploaded image in response order after any items already present; an empty
    // response adds nothing but still calls submitResult.
    int i = 0;
    int j = paramArrayOfUploadResp.length;
    while (i < j)
    {
      UploadResp localUploadResp = paramArrayOfUploadResp[i];
      ImageItemModel localImageItemModel = new ImageItemModel();
      localImageItemModel.img_id = localUploadResp.img_id;
      localImageItemModel.image = localUploadResp.image;
      this.activity.imageItems.add(localImageItemModel);
      i += 1;
    }
    // Runs only after every response has been appended.
    this.activity.submitResult();
  }
}
