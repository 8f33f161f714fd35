/*
 * Click listener set on home master avatars; its onClick does nothing, so those clicks have no
 * effect.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.view.View;

class HomeNoOpClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;

    HomeNoOpClickListener(HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
