/*
 * Handles taps on the publish screen's picture strip. Tapping a picture opens a preview of every
 * current path at that position, loaded from local files and marked deletable. Tapping add reopens
 * the picker, capped at maxCount and preselected with the current paths.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.view.View;

import com.gm.lib.utils.ImageLoaderType;
import com.gm.photo.choose.bean.PublishType;
import com.gm.photo.choose.ui.SelectedPhotoActivity;
import com.gm.photo.choose.ui.recycle.PictureAdapter;
import com.gm.photo.choose.ui.recycle.SendBottomPictureLayout;
import com.gm.lib.util.LogUtil;
import com.sytalio.bang.entity.pet_status.ImagePreviewModel;
import com.sytalio.bang.ui.common.ImagePreviewActivity;

class PictureSelectListener implements PictureAdapter.PictureClickListener {
    final PublishPetStatusActivity activity;

    PictureSelectListener(PublishPetStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // open picture's detail
        ImagePreviewModel imgModel = new ImagePreviewModel();
        // The preview receives the strip's own path list, so the tapped position indexes the same
        // picture. The activity separately removes a path when it receives
        // ImagePreviewEvent.DeleteImage.
        imgModel.mImageUrls = activity.pictureLayout.getImagePathList();
        imgModel.pagerPosition = position;
        imgModel.type = ImageLoaderType.FILE;
        imgModel.canDelete = true;
        ImagePreviewActivity.start(activity.mContext, imgModel);
    }

    @Override
    public void onAddClick(View view) {
        LogUtil.d("insert charsequence %s", "add");
        // The picker's result arrives as a PathListEvent, which replaces the activity's whole path
        // list.
        SelectedPhotoActivity.start2(activity.mContext, PublishType.PHOTO, SendBottomPictureLayout.maxCount,
                activity.pictureLayout.getImagePathList());
    }
}
