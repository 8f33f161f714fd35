/*
 * Removes a picture from the adapter when its delete button is tapped, passes the remaining list
 * to an OnItemClickListener, and posts a PathEvent on the default EventBus.
 */
package com.gm.photo.choose.ui.recycle;

import android.view.View;

import com.gm.photo.choose.event.PathEvent;

import de.greenrobot.event.EventBus;

class DeletePictureClickListener implements View.OnClickListener {

    final PictureAdapter adapter;

    DeletePictureClickListener(PictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the path that bindItem stored on this button.
        String path = (String) v.getTag();
        adapter.removePicture(path);
        if (adapter.clickListener instanceof SendBottomPictureLayout.OnItemClickListener) {
            ((SendBottomPictureLayout.OnItemClickListener) adapter.clickListener).onClickRemove(adapter.pictures);
        }

        EventBus.getDefault().post(new PathEvent(path));
    }
}
