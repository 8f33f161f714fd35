/*
 * Hosts four OrderListFragment pages, one for each order type 0 to 3, in a ViewPager with a
 * matching row of radio tabs. start() packs the role and the first page into the bundle, and
 * getBundleData reads them back. Once OrderListActivity_ has bound the views, initComponents
 * builds the title, the pager and the tab listeners. Tab clicks move the pager and page changes
 * check the matching tab. The activity finishes on FinishOrderListEvent.
 */
package com.sytalio.bang.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.FinishOrderListEvent;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends GMBaseActivity implements View.OnClickListener {

    AbTitleBar titleBar;

    RadioGroup tabGroup;
    RadioButton allButton;
    RadioButton waitPayButton;
    RadioButton fosterMidButton;
    RadioButton waitCommentButton;

    ViewPager viewPager;

    /**
     * Launches OrderListActivity_, the subclass that binds the views. orderType becomes the first
     * page shown and must be between 0 and 3.
     */
    public static void start(Context context, boolean isUser, int orderType) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", orderType);
        bundle.putBoolean("role_type", isUser);
        ActivityLauncher.startWithExtras(context, OrderListActivity_.class, bundle);
    }

    public int orderType = 0;
    public boolean isUserRole;
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Uses orderType and isUserRole, so the bundle data must be read before this runs.
     */
    void initComponents() {
        initTitleBar();
        initPager();
        initTabListeners();

    }

    private void initPager() {
        // Each page position equals the order type given to its fragment, so onClick and
        // onPageSelected share the same 0 to 3 indexes.
        fragments.add(OrderListFragment.newInstance(isUserRole, 0));
        fragments.add(OrderListFragment.newInstance(isUserRole, 1));
        fragments.add(OrderListFragment.newInstance(isUserRole, 2));
        fragments.add(OrderListFragment.newInstance(isUserRole, 3));

        MyFragmetPagerAdapter adapter = new MyFragmetPagerAdapter(getSupportFragmentManager());
        // A limit of 3 keeps all four pages alive, so switching tabs does not recreate their
        // lists.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        viewPager.setCurrentItem(orderType);
    }

    private void initTabListeners() {
        allButton.setOnClickListener(this);
        waitPayButton.setOnClickListener(this);
        fosterMidButton.setOnClickListener(this);
        waitCommentButton.setOnClickListener(this);
    }

    /**
     * Serves only the fragments built in initPager and never creates new ones, so the list must be
     * filled before the adapter is set.
     */
    public class MyFragmetPagerAdapter extends FragmentPagerAdapter {

        public MyFragmetPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Checking the tab here keeps the radio row in step when the page is changed by
            // swiping. Positions outside 0 to 3 change nothing.
            switch (position) {
                case 0:
                    tabGroup.check(R.id.rbtn_order_all);
                    break;
                case 1:
                    tabGroup.check(R.id.rbtn_order_wait_pay);
                    break;
                case 2:
                    tabGroup.check(R.id.rbtn_order_foster_mid);
                    break;
                case 3:
                    tabGroup.check(R.id.rbtn_order_wait_comment);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        orderType = bundle.getInt("order_type");
        isUserRole = bundle.getBoolean("role_type");

    }

    public void initTitleBar() {
        titleBar.setTitleText(getString(R.string.order));
        titleBar.setLeftVisible();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
    }

    @Override
    public void onClick(View v) {
        // Maps each tab id to its page index. For example, the wait-pay tab selects page 1, the
        // list for order type 1.
        switch (v.getId()) {
            case R.id.rbtn_order_all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rbtn_order_wait_pay:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rbtn_order_foster_mid:
                viewPager.setCurrentItem(2);
                break;
            case R.id.rbtn_order_wait_comment:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    public void onEvent(FinishOrderListEvent event) {
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after the base onCreate and unregistered in onDestroy, so a
        // FinishOrderListEvent posted elsewhere can close this screen for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call, so the Umeng analytics session covers only the time the
        // screen is visible.
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
