/*
 * Click listener set on FosterServiceListAdapter avatars; its onClick does nothing, so avatar
 * clicks have no effect.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final FosterServiceListAdapter adapter;

    NoOpClickListener(FosterServiceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
