/*
 * Hosts MessageSystemFragment under a title bar and reports pause and resume to PageTracker. start
 * opens the subclass, which finds the views and then calls initViews.
 */
package com.sytalio.bang.ui.tab_message;

import android.content.Context;
import android.widget.FrameLayout;

import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.analytics.page.PageTracker;
import com.sytalio.bang.R;

public class MessageSystemActivity extends GMBaseActivity {
    // bound by MessageSystemActivity_
    AbTitleBar titleBar;
    FrameLayout container;


    public static void start(Context context) {
        // Launches the subclass, since only it assigns titleBar and container.
        ActivityLauncher.start(context, MessageSystemActivity_.class);
    }

    void initViews() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.system_message);
        // Adds a new fragment on each call, placed in fl_container of the fixed layout.
        FragmentUtil.addFragment(this, MessageSystemFragment.newInstance(), R.id.fl_container);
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
        super.setContentView(R.layout.message_system_activity);
    }
}
