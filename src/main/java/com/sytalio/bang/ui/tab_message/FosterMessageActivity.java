/*
 * Hosts a MessageFragment in fl_container and reports pause and resume to PageTracker. Its
 * subclass finds the views and then calls showMessageFragment once a layout is set.
 */
package com.sytalio.bang.ui.tab_message;

import android.widget.FrameLayout;

import com.gm.common.util.FragmentUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.analytics.page.PageTracker;
import com.sytalio.bang.R;

public class FosterMessageActivity extends GMBaseActivity {

    // bound by FosterMessageActivity_
    AbTitleBar titleBar;
    FrameLayout container;


    void showMessageFragment() {
        // fl_container must already exist in the layout, so this only runs after setContentView.
        FragmentUtil.addFragment(this, MessageFragment.newInstance(), R.id.fl_container);
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPause(this, false);
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onResume(this, false);
    }

    @Override
    public void setContentView(int layoutResID) {
        // this screen always uses its own layout
        super.setContentView(R.layout.foster_message_main_activity);
    }
}
