/*
 * Foster order detail screen: start passes an order in a Bundle, getBundleData reads it back and
 * takes its id, and setupViews builds the title bar, a bottom action bar and the detail fragment
 * for that id. The bottom bar stays hidden until a Vacant event arrives on the default EventBus,
 * which binds it to the stored order. Registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.sytalio.bang.ui.order.foster;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMViewUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.analytics.page.PageTracker;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.holder.Vacant;
import com.sytalio.bang.ui.order.OrderDetailInfoFragment;

import de.greenrobot.event.EventBus;

/*
 * 订单详情
 * */
public class FosterOrderInfoActivity extends GMBaseActivity {

    public AbTitleBar titleBar;
    public FosterOrderBottomBar bottomBar;
    public RelativeLayout rootView;

    public int orderId;
    public UserordersResp order;

    public static void start(Context context, UserordersResp order) {
        Bundle bundle = new Bundle();
        // The key must match the one read in getBundleData.
        bundle.putSerializable("KEY_USER_ORDERS_RESP", order);
        ActivityLauncher.startWithExtras(context, FosterOrderInfoActivity.class, bundle);
    }

    /**
     * Uses orderId, so getBundleData must have run before this.
     */
    public void initContentViews() {
        rootView = (RelativeLayout) v(R.id.rl_root_view);
        initTitleBar();

        //底部
        bottomBar = FosterOrderBottomBar.create(this);
        // Full width and 55dp tall, converted to pixels for this screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GMViewUtil.dip2px(this, 55));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(bottomBar, params);
        //详情
        FragmentUtil.addFragment(this, OrderDetailInfoFragment.
                newInstance(false, orderId), R.id.fl_container);
    }

    public void initTitleBar() {
        titleBar = (AbTitleBar) v(R.id.titlebar_foster);
        titleBar.setLeftVisible();
        titleBar.getTitleTextButton().setText(getString(R.string.order_info));

    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        // Needs a non-null order under this key, as start provides, because its id is read right
        // away.
        order = (UserordersResp) bundle.getSerializable("KEY_USER_ORDERS_RESP");
        orderId = order.order_id;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.foster_order_info_activity;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPagePause(this, false);
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onPageResume(this, false);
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

    /**
     * Binds the order read from the bundle, so bottomBar must already exist from setupViews when
     * the event arrives.
     */
    public void onEvent(Vacant event) {
        bottomBar.bindOrder(order);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        initContentViews();
    }
}
