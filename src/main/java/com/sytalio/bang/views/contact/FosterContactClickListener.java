/*
 * Click listener that FosterContactView.bindClickListeners attaches to the foster image, keeping a
 * reference to that view.
 */
package com.sytalio.bang.views.contact;

import android.view.View;

class FosterContactClickListener implements View.OnClickListener {

    final FosterContactView contactView;

    FosterContactClickListener(FosterContactView contactView) {
        this.contactView = contactView;
    }

    @Override
    public void onClick(View view) {
    }
}
