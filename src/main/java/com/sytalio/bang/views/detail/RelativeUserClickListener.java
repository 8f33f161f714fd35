/*
 * Opens the profile screen for the related foster's uid when the avatar is tapped. master must
 * already be set by setData.
 */
package com.sytalio.bang.views.detail;

import android.view.View;

import com.sytalio.bang.ui.tab_mine.info.MyInfoActivity;

class RelativeUserClickListener implements View.OnClickListener {
    final FosterRelativeView owner;

    RelativeUserClickListener(FosterRelativeView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MyInfoActivity.start(owner.context, owner.master.uid);
    }
}
