/*
 * Forwards a click on its view to the edit activity's openImagePicker and keeps no state beyond
 * that activity.
 */
package com.sytalio.bang.ui.pet;

import android.view.View;

class ImagePickerClickListener implements View.OnClickListener {
    final EditPetInfoActivity_ activity;

    ImagePickerClickListener(EditPetInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openImagePicker();
    }
}
