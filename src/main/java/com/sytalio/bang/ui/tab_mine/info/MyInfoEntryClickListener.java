/*
 * Opens the image picker on the profile screen when the avatar arrow is tapped; MyInfoActivity_
 * attaches it to that view.
 */
package com.sytalio.bang.ui.tab_mine.info;

import android.view.View;

class MyInfoEntryClickListener implements View.OnClickListener {

    final MyInfoActivity_ activity;

    MyInfoEntryClickListener(MyInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showImagePicker();
    }
}
