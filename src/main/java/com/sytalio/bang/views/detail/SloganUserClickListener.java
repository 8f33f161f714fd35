/*
 * Opens the profile screen for the foster's uid when the slogan avatar is tapped. The null check
 * ignores taps made before setData has stored master.
 */
package com.sytalio.bang.views.detail;

import android.view.View;

import com.sytalio.bang.ui.tab_mine.info.MyInfoActivity;

class SloganUserClickListener implements View.OnClickListener {
    final FosterSloganView owner;

    SloganUserClickListener(FosterSloganView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.master != null) {
            MyInfoActivity.start(owner.context, owner.master.uid);
        }
    }
}
