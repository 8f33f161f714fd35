/*
 * Turns a choice in the picker's source dialog into a launch: item 0 opens the camera with request
 * code 22, item 1 the gallery with 21.
 */
package com.gm.image.ui;

import android.content.DialogInterface;

class ChooseSourceListener implements DialogInterface.OnClickListener {
    ChooseSourceListener(PhotoPicker photoPicker) {
        this.photoPicker = photoPicker;
    }

    final PhotoPicker photoPicker;

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                photoPicker.startCamera(22);
                break;
            case 1:
                photoPicker.startPick(21);
                break;
        }
    }
}
