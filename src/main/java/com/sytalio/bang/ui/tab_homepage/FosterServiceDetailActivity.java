/*
 * Hosts the detail screen of one foster service: the master id and optional address arrive through
 * the launch bundle, a ServiceDetailFragment for that id fills the container, and the title shows
 * either the address or a default text. The activity listens on the EventBus between onCreate and
 * onDestroy. ServiceDetailFragment posts a MasterLocationEvent after loading, which reveals the
 * reserve button and retitles the page, and a FinishDetailEvent closes the activity. Clicks on the
 * reserve button go to ServiceDetailActionListener.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.analytics.page.PageTracker;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.FinishDetailEvent;
import com.sytalio.bang.holder.MasterLocationEvent;

import de.greenrobot.event.EventBus;

/**
 * 寄养经理/服务店铺的详细信息界面
 */
public class FosterServiceDetailActivity extends GMBaseActivity {
    /**
     * 主Fragment
     */
    ServiceDetailFragment detailFragment;
    public int masterId;
    public String masterAddress;
    public AbTitleBar titleBar;
    Button reserveButton;

    /**
     * Launches without an address, so getBundleData leaves masterAddress null and the title falls
     * back to the default text.
     */
    public static void start(Context context, int masterId) {
        Bundle bundle = new Bundle();
        bundle.putInt("masterID", masterId);
        ActivityLauncher.startWithExtras(context, FosterServiceDetailActivity.class, bundle);
    }

    public static void startWithAddress(Context context, int masterId, String address) {
        Bundle bundle = new Bundle();
        bundle.putInt("masterID", masterId);
        bundle.putString("master_address", address);
        ActivityLauncher.startWithExtras(context, FosterServiceDetailActivity.class, bundle);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.foster_service_detail_activity;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // initFragment must run before setReserveListener because it is where reserveButton is
        // looked up; it also needs masterId already read by getBundleData.
        initFragment();
        initTitleBar();
        setReserveListener();
    }

    public void initFragment() {
        reserveButton = (Button) v(R.id.btn_once_reserve);
        detailFragment = ServiceDetailFragment.newInstance(masterId);
        FragmentUtil.addFragment(this, detailFragment, R.id.fl_container);
    }

    public void initTitleBar() {
        titleBar = (AbTitleBar) v(R.id.titlebar_foster_detail);
        titleBar.setLeftVisible();
        if (StringUtil.isEmpty(masterAddress)) {
            titleBar.getTitleTextButton().setText("服务详情");
        } else {
            titleBar.getTitleTextButton().setText(masterAddress);
        }
    }

    public void setReserveListener() {
        reserveButton.setOnClickListener(new ServiceDetailActionListener(this));
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        masterId = bundle.getInt("masterID");
        masterAddress = bundle.getString("master_address");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so the onEvent methods stop
        // receiving once the activity is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onPageResume(this, false);
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPagePause(this, false);
    }

    public void onEvent(FinishDetailEvent event) {
        finish();
    }

    public void onEvent(MasterLocationEvent event) {
        reserveButton.setVisibility(View.VISIBLE);
        // For example, city "Hangzhou" and area "Xihu" give the title "Hangzhou, Xihu", replacing
        // whatever initTitleBar set.
        String address = event.city + ", " + event.area;
        titleBar.getTitleTextButton().setText(address);
    }
}
