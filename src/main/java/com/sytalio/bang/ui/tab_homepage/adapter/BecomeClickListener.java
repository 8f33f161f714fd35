package com.sytalio.bang.ui.tab_homepage.adapter;

import android.view.View;

import com.gm.analytics.util.AnalyticsUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.login.util.LoginUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.become.BecomeMasterActivity;

/**
 * Click handler for the become-foster entry.
 */
class BecomeClickListener implements View.OnClickListener {

    final HomeListAdapter adapter;

    BecomeClickListener(HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Logged before the login check, so the click is counted even when the user is not logged
        // in and nothing opens.
        AnalyticsUtil.onEvent(adapter.context, "COUNT_CLICK_HOMEPAGE", ResourceUtil.getString(R.string.become_foster));
        if (!LoginUtil.checkLogin(adapter.context))return;
        BecomeMasterActivity.start(adapter.context);
    }
}
