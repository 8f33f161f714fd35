/*
 * Opens the web view screen with the captured item's title and url when an activity row (item type
 * 2) of HomeListAdapter is clicked.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.view.View;

import com.sytalio.bang.entity.home.HomeCommonItemModel;
import com.sytalio.bang.ui.web.WebviewActivity;

class HomeActivityClickListener implements View.OnClickListener {

    final HomeListAdapter adapter;
    final HomeCommonItemModel model;

    HomeActivityClickListener(HomeListAdapter adapter, HomeCommonItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        WebviewActivity.start(adapter.context, model.title, model.url);
    }
}
