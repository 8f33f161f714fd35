/*
 * Every message a GifDrawable receives triggers drawImage, whatever the message contains.
 * Exceptions are logged under the tag "GifView" instead of propagating.
 */
package com.gm.lib.views.gif;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class GifDrawableHandler extends Handler {

    final GifDrawable drawable;

    GifDrawableHandler(GifDrawable view) {
        this.drawable = view;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            drawable.drawImage();
        } catch (Exception e) {
            Log.e("GifView", e.toString());
        }
    }


}
