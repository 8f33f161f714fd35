/*
 * Routes adapter callbacks to SelectedPhotoActivity: a selection change refreshes its count, and a
 * take-photo request starts photo capture.
 */
package com.gm.photo.choose.ui;

class SelectedPhotoCallbackAdapter implements PhotoChooseAdapter.PhotoActionListener {

    final SelectedPhotoActivity activity;

    SelectedPhotoCallbackAdapter(SelectedPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged() {
        activity.updateCount();
    }

    @Override
    public void onTakePhoto() {
        activity.startPhotoCapture();
    }
}
