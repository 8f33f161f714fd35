/*
 * Forwards a tap on the trailing add cell to the adapter's click listener, read at tap time; with
 * none set, the tap is ignored.
 */
package com.gm.photo.choose.ui.recycle;

import android.view.View;

class AddPictureClickListener implements View.OnClickListener {

    final PictureAdapter adapter;

    AddPictureClickListener(PictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onAddClick(v);
        }
    }
}
