/*
 * Reacts to a photo picked for the avatar by showing the local file in the avatar view at once and
 * then starting its upload through the activity.
 */
package com.sytalio.bang.ui.tab_mine.info;

import com.gm.image.ui.PhotoPicker;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.ImageLoaderType;

class AvatarPickedListener implements PhotoPicker.PathListener {

    final MyInfoActivity activity;

    AvatarPickedListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onPathSelected(String guid) {
        // The path is loaded as a local file, so the preview does not wait for the upload.
        GMImageLoaderIUtil.loadImage(guid, activity.avatarView, ImageLoaderType.FILE);
        activity.uploadAvatar(guid);
    }

}
