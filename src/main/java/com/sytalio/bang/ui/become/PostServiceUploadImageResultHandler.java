/*
 * Handles the reply to uploading the service images. Each returned entry becomes an ImageItemModel
 * with its img_id and image and is appended to the activity's imageItems, after which the
 * activity's submitResult runs. onFinish dismisses the progress dialog after the base handling.
 */
package com.sytalio.bang.ui.become;

import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.upload.UploadResp;

class PostServiceUploadImageResultHandler
  extends GMApiHandler<UploadResp[]>
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImageResultHandler(PostServiceUploadImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFinish()
  {
    super.onFinish();
    GMProgressDialogUtil.cancelProgressDialog();
  }
  
  @Override
  public void onGMSuccess(UploadResp[] result)
  {
    onUploadedImages(result);
  }
  
  public void onUploadedImages(UploadResp[] uploads)
  {
    int i = 0;
    int j = uploads.length;
    // Entries are appended in reply order; an empty reply adds nothing but still reaches
    // submitResult.
    while (i < j)
    {
      UploadResp uploadResp = uploads[i];
      ImageItemModel imageItemModel = new ImageItemModel();
      imageItemModel.img_id = uploadResp.img_id;
      imageItemModel.image = uploadResp.image;
      this.activity.imageItems.add(imageItemModel);
      i += 1;
    }
    this.activity.submitResult();
  }
}
