/*
 * Click handler for a location row of HomeListAdapter. It opens the foster service list screen
 * with the literal 2 and the row's title, then logs a home page click event labelled with the
 * R.string.Beijing text.
 */
package com.sytalio.bang.ui.tab_homepage.adapter;

import android.view.View;

import com.gm.analytics.util.AnalyticsUtil;
import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.home.HomeCommonItemModel;
import com.sytalio.bang.ui.tab_homepage.FosterServiceListActivity;

class HomeLocationClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    final HomeCommonItemModel model;

    HomeLocationClickListener(HomeListAdapter adapter, HomeCommonItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        FosterServiceListActivity.startWithLocation(adapter.context, 2, model.title);
        AnalyticsUtil.onEvent(adapter.context, "COUNT_CLICK_HOMEPAGE", ResourceUtil.getString(R.string.Beijing));
    }
}
