/*
 * Click listener that FosterContactView.bindClickListeners attaches to ll_container, keeping a
 * reference to that view.
 */
package com.sytalio.bang.views.contact;

import android.view.View;

class FosterLayoutClickListener implements View.OnClickListener {

    final FosterContactView contactView;

    FosterLayoutClickListener(FosterContactView contactView) {
        this.contactView = contactView;
    }

    @Override
    public void onClick(View view) {
    }
}
