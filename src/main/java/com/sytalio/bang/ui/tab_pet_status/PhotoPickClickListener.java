/*
 * Opens the photo picker in photo mode with the fragment's selectedPaths preselected. It passes 9
 * where the publish screen passes SendBottomPictureLayout.maxCount. The chosen paths come back to
 * the fragment as a PathListEvent.
 */
package com.sytalio.bang.ui.tab_pet_status;

import android.view.View;

import com.gm.photo.choose.bean.PublishType;
import com.gm.photo.choose.ui.SelectedPhotoActivity;

class PhotoPickClickListener implements View.OnClickListener {
    final PetStatusSerivceFragment fragment;

    PhotoPickClickListener(PetStatusSerivceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectedPhotoActivity.start2(fragment.mContext, PublishType.PHOTO, 9, fragment.selectedPaths);

    }
}
