/*
 * Forwards a tap on a picture cell to the adapter's click listener with the position bound to that
 * cell; with no listener it does nothing.
 */
package com.gm.photo.choose.ui.recycle;

import android.view.View;

class PictureItemClickListener implements View.OnClickListener {

    final PictureAdapter adapter;
    final int position;

    PictureItemClickListener(PictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(v, position);
        }
    }
}
