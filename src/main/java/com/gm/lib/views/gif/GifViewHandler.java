/*
 * Any message received calls GifView.drawImage, whatever it carries. Exceptions are caught and
 * logged under the tag "GifView" instead of propagating.
 */
package com.gm.lib.views.gif;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class GifViewHandler extends Handler {

    final GifView view;

    GifViewHandler(GifView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            view.drawImage();
        } catch (Exception e) {
            Log.e("GifView", e.toString());
        }
    }

}
