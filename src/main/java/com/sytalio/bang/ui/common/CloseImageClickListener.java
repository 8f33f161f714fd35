/*
 * Forwards a click on the preview's close control to the image preview activity, which reloads its
 * current image.
 */
package com.sytalio.bang.ui.common;

import android.view.View;

class CloseImageClickListener implements View.OnClickListener {

    final ImagePreviewActivity activity;

    CloseImageClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadCurrentImage();
    }
}
