/*
 * Shows one user order's details with an OrderBottomBar of status-dependent actions pinned to the
 * bottom. The order arrives as a serialized UserordersResp extra, from which orderId is read. The
 * detail fragment loads by that id. The bar stays hidden until a Vacant event makes it show the
 * buttons for the order's status. An OrderHolder event switches the bar to the comment state.
 */
package com.sytalio.bang.ui.order.user;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.gm.analytics.page.PageTracker;
import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMViewUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.holder.OrderHolder;
import com.sytalio.bang.holder.Vacant;
import com.sytalio.bang.ui.order.OrderDetailInfoFragment;

import de.greenrobot.event.EventBus;

public class UserOrderInfoActivity extends GMBaseActivity {

    public AbTitleBar titleBar;
    RelativeLayout rootView;
    OrderBottomBar bottomBar;
    
    public UserordersResp order;
    public int orderId;

    public void initViews() {
        initTitleBar();
        rootView = (RelativeLayout) v(R.id.rl_root_view);

        // Built through create so the bar's button fields are filled before any event reaches it.
        bottomBar = OrderBottomBar.create(this);
        // The bar spans the full width and is pinned to the bottom of rootView by the
        // ALIGN_PARENT_BOTTOM rule, so rootView must be a RelativeLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, GMViewUtil.dip2px(
                this, 55.0F));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(bottomBar, lp);
        
        FragmentUtil.addFragment(this, OrderDetailInfoFragment.newInstance(true, orderId), R.id.fl_container);
    }

    /**
     * 初始化标题栏
     */
    public void initTitleBar() {
        titleBar = (AbTitleBar) v(R.id.titlebar_foster);
        titleBar.setLeftVisible();
        titleBar.getTitleTextButton().setText(this.getString(R.string.order_info));
    }

    /**
     * The order must be non-null, because getBundleData reads its order_id directly.
     */
    public static void launch(Context context, UserordersResp order) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("KEY_USER_ORDERS_RESP", order);
        ActivityLauncher.startWithExtras(context, UserOrderInfoActivity.class, mBundle);
    }

    // ==========================EventBus start
    // =======================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity. Events arriving before setupViews has
        // created bottomBar would find it null.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(Vacant vacant) {
        // Uses the order passed at launch, not one refreshed by the fragment, so the buttons
        // reflect the status at launch time.
        bottomBar.updateForOrder(order);
    }

    // ========================== EventBus end
    // ========================

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        order = (UserordersResp)bundle.getSerializable("KEY_USER_ORDERS_RESP");
        // Fails with an exception if the KEY_USER_ORDERS_RESP extra is absent.
        orderId=order.order_id;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.user_order_info_activity;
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
    protected void setupViews() {
        super.setupViews();
        initViews();
    }
    @Override
    public void initData() {
        super.initData();
    }
    @SuppressWarnings("unused")
    public void onEvent(OrderHolder holder) {
        // Replaces whatever state the bar showed with the foster and comment buttons. Any
        // listeners from an earlier updateForOrder stay in place.
        bottomBar.showCommentState();
    }
}
