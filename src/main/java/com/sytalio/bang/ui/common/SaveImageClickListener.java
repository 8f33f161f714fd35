/*
 * Forwards a click on this control to the image preview activity, which deletes its current image.
 */
package com.sytalio.bang.ui.common;

import android.view.View;

class SaveImageClickListener implements View.OnClickListener {

    final ImagePreviewActivity activity;

    SaveImageClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteCurrentImage();
    }
}
