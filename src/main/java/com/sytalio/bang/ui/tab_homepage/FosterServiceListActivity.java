/*
 * Shows a list of foster services whose kind comes from the integer type in the launch bundle,
 * with an optional location string for the title. initData adds a FosterServiceListFragment built
 * with the same type, and updateTitle picks the title text from the type and location. Page
 * tracking is reported on each base resume and pause.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.analytics.page.PageTracker;
import com.sytalio.bang.R;

/**
 * 寄养经理/收藏/服务店铺的列表界面
 */
public class FosterServiceListActivity extends GMBaseActivity {
    /**
     * 标题栏
     */
    public AbTitleBar titleBar;
    public FosterServiceListFragment listFragment;
    public TextView titleView;
    /**
     * 所在位置
     */
    public String location;
    /**
     * 列表类型
     */
    public int type;

    /**
     * 启动
     */
    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityLauncher.startWithExtras(context, FosterServiceListActivity.class, bundle);
    }

    /**
     * Used when the caller knows a location; only type 2 shows it in the title.
     */
    public static void startWithLocation(Context context, int type, String location) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("location", location);
        ActivityLauncher.startWithExtras(context, FosterServiceListActivity.class, bundle);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.foster_service_list_activity;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        updateTitle();
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment gets the same type, which decides which request it loads.
        listFragment = FosterServiceListFragment.newInstance(type);
        FragmentUtil.addFragment(this, listFragment, R.id.fl_foster_container);
    }

    public void updateTitle() {
        initTitleBar();
        String titleText;
        // Type 2 shows the location, or the foster-service-list string when the location is empty;
        // any other type, such as 1, shows the store string.
        switch (type) {
            case 2:
                titleText = StringUtil.isEmpty(location) ? getString(R.string.foster_service_list) : location;
                break;
            default:
                titleText = getString(R.string.store);
                break;
        }
        titleView.setText(titleText);
    }

    public void initTitleBar() {
        titleBar = (AbTitleBar) v(R.id.titlebar);
        titleBar.setLeftVisible();
        titleView = titleBar.getTitleTextButton();
        // This placeholder text is always replaced by updateTitle, which calls this method first
        // and then sets titleView.
        titleBar.getTitleTextButton().setText(getString(R.string.Beijing));
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        type = bundle.getInt("type");
        location = bundle.getString("location");
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onPageResume(this, false);
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPagePause(this, false);
    }
}
