/*
 * Hosts AccountFragment under a title bar and adds a Save button only once the fragment has shown
 * the account input form. IncomeHandler posts a Reserve event for that case; onEvent then creates
 * the button once and wires it to SaveClickListener, which calls the fragment's submitAccount. The
 * activity is registered with EventBus from onCreate to onDestroy, so it receives that event only
 * while alive.
 */
package com.sytalio.bang.ui.tab_mine.account;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.analytics.page.PageTracker;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.Reserve;

import de.greenrobot.event.EventBus;

/**
 * my_account_activity
 */
public class MyAccountActivity extends GMBaseActivity {

    public static void start(Context context) {
        ActivityLauncher.start(context, MyAccountActivity.class);
    }

    public AbTitleBar titleBar;

    @Override
    protected int getRootViewId() {
        return R.layout.my_account_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onPageResume(this,false);
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPagePause(this,false);
    }

    public Button saveButton;

    /**
     * Called by EventBus for each Reserve event. The null check keeps a repeated event, for
     * example after another refresh, from adding a second button. titleBar must already be set by
     * setupViews.
     */
    public void onEvent(Reserve reserve) {
        if (saveButton == null) {
            saveButton = titleBar.setRightButton(getString(R.string.save));
            saveButton.setOnClickListener(new SaveClickListener(this));
        }
    }

    /**
     * Package-visible so SaveClickListener can reach submitAccount through it.
     */
    AccountFragment accountFragment;

    @Override
    protected void setupViews() {
        super.setupViews();
        initTitleBar();
        initFragment();
    }


    @Override
    public void onPause() {
        // The keyboard is hidden before the activity pauses, so it is not left open over the next
        // screen.
        KeyboardUtil.hide(mContext,titleBar.getTitleTextButton());
        super.onPause();
    }

    public void initTitleBar() {
        titleBar = (AbTitleBar) v(R.id.title_bar);
        titleBar.setLeftVisible();
        titleBar.getTitleTextButton().setText(getString(R.string.account_revenue));
    }

    public void initFragment() {
        accountFragment = AccountFragment.newInstance();
        FragmentUtil.add(this, accountFragment, R.id.fl_container);
    }

    @Override
    public void initData() {
        super.initData();

    }

}
