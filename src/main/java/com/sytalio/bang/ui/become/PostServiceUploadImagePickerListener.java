package com.sytalio.bang.ui.become;

import android.content.Context;
import android.view.View;

import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.gm.photo.choose.bean.PublishType;
import com.gm.photo.choose.ui.SelectedPhotoActivity;
import com.gm.photo.choose.ui.recycle.PictureAdapter;
import com.gm.photo.choose.ui.recycle.SendBottomPictureLayout;
import com.sytalio.bang.entity.pet_status.ImagePreviewModel;
import com.sytalio.bang.ui.common.ImagePreviewActivity;

/**
 * Picture grid callbacks: the add cell opens the photo chooser, and tapping an image opens a
 * preview.
 */
class PostServiceUploadImagePickerListener
  implements PictureAdapter.PictureClickListener
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImagePickerListener(PostServiceUploadImageActivity paramPostServiceUploadImageActivity)
  {
    this.activity = paramPostServiceUploadImageActivity;
  }
  
  @Override
  public void onAddClick(View paramView)
  {
    LogUtil.d("insert charsequence %s", "add");
    Context localContext = this.activity.mContext;
    PublishType localPublishType = PublishType.PHOTO;
    SendBottomPictureLayout localSendBottomPictureLayout = this.activity.picLayout;
    // Passes the maxCount limit and the currently chosen paths to the chooser.
    SelectedPhotoActivity.start2(localContext, localPublishType, SendBottomPictureLayout.maxCount, this.activity.picLayout.getImagePathList());
  }
  
  @Override
  public void onItemClick(View paramView, int paramInt)
  {
    ImagePreviewModel localImagePreviewModel = new ImagePreviewModel();
    // The preview uses the same path list as the grid, so pagerPosition is the tapped grid index.
    localImagePreviewModel.mImageUrls = this.activity.picLayout.getImagePathList();
    localImagePreviewModel.pagerPosition = paramInt;
    // FILE makes the preview treat the paths as local files; canDelete lets it remove images.
    localImagePreviewModel.type = ImageLoaderType.FILE;
    localImagePreviewModel.canDelete = true;
    ImagePreviewActivity.start(this.activity.mContext, localImagePreviewModel);
  }
}
