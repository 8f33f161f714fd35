/*
 * Handles taps in the upload screen's picture grid: the add cell opens the photo selector, and a
 * picture opens a full-screen preview at its position. Both read the current local paths from the
 * activity's picLayout at tap time, so they reflect what the grid holds at that moment.
 */
package com.sytalio.bang.ui.become;

import android.view.View;

import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.gm.photo.choose.bean.PublishType;
import com.gm.photo.choose.ui.SelectedPhotoActivity;
import com.gm.photo.choose.ui.recycle.PictureAdapter;
import com.gm.photo.choose.ui.recycle.SendBottomPictureLayout;
import com.sytalio.bang.entity.pet_status.ImagePreviewModel;
import com.sytalio.bang.ui.common.ImagePreviewActivity;

class PostServiceUploadImagePickerListener
  implements PictureAdapter.PictureClickListener
{
  final PostServiceUploadImageActivity activity;
  
  PostServiceUploadImagePickerListener(PostServiceUploadImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onAddClick(View view)
  {
    LogUtil.d("insert charsequence %s", "add");
    // start2 receives the shared maxCount limit together with the paths that are already chosen.
    SelectedPhotoActivity.start2(this.activity.mContext, PublishType.PHOTO, SendBottomPictureLayout.maxCount, this.activity.picLayout.getImagePathList());
  }
  
  @Override
  public void onItemClick(View view, int position)
  {
    ImagePreviewModel imagePreviewModel = new ImagePreviewModel();
    imagePreviewModel.mImageUrls = this.activity.picLayout.getImagePathList();
    imagePreviewModel.pagerPosition = position;
    // FILE matches the list's contents, which are local file paths rather than remote URLs.
    imagePreviewModel.type = ImageLoaderType.FILE;
    imagePreviewModel.canDelete = true;
    ImagePreviewActivity.start(this.activity.mContext, imagePreviewModel);
  }
}
