/*
 * Shows an order's details with Alipay and WeChat Pay buttons and runs the payment. The order
 * comes either as a full OrderDetailResp or as a bare id. setupViews resolves orderId and adds the
 * detail fragment. The pay area stays hidden until a Vacant event arrives through EventBus. A pay
 * button sends a PayReq through GMNetRequest to the matching handler, whose SDK callback ends in
 * onPaySuccess. Back and the title icon both ask before leaving.
 */
package com.sytalio.bang.ui.order.user;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gm.analytics.page.PageTracker;
import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.utils.GMAlertDialogUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.OrderDetailResp;
import com.sytalio.bang.entity.order.PayReq;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.holder.Vacant;
import com.sytalio.bang.ui.order.OrderDetailInfoFragment;
import com.sytalio.bang.ui.order.OrderStatusUtil;
import com.sytalio.bang.ui.order.PaySuccessActivity;

import de.greenrobot.event.EventBus;

public class PayOrderInfoActivity extends GMBaseActivity {

    public OrderDetailInfoFragment detailFragment;
    public AbTitleBar titleBar;
    public Button wxPayButton;
    public Button aliPayButton;
    public LinearLayout payLayout;
    public OrderDetailResp orderDetail;
    /**
     * Sent as order_id in every PayReq. It is taken from the extra or from orderDetail in
     * setupViews.
     */
    public int orderId;

    public void initViews() {
        initTitleBar();
        wxPayButton = (Button) v(R.id.btn_wxpay);
        aliPayButton = (Button) v(R.id.btn_alipay);
        payLayout = (LinearLayout) v(R.id.ll_pay_layout);
        payLayout.setVisibility(View.GONE);
        // The WeChat button is hidden here and nothing shown re-enables it, although it still gets
        // a listener.
        wxPayButton.setVisibility(View.GONE);
        bindListeners();
    }

    /**
     * 初始化标题栏
     */
    public void initTitleBar() {
        titleBar = (AbTitleBar)v(R.id.titlebar_foster);
        titleBar.setLeftVisible();
        titleBar.getLefIcon().setOnClickListener(new CancelDialogClickListener(this));
        titleBar.getTitleTextButton().setText(this.getString(R.string.order_info));
    }

    public void bindListeners() {
        aliPayButton.setOnClickListener(new AlipayClickListener(this));
        wxPayButton.setOnClickListener(new WxpayClickListener(this));
    }

    /**
     * Bundle.getSerializable then returns null for KEY_ORDERINFO_DATA, so setupViews loads the
     * order by this id.
     */
    public static void launchById(Context context, int orderId) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("KEY_ORDERINFO_ID", orderId);
        ActivityLauncher.startWithExtras(context, PayOrderInfoActivity.class, mBundle);
    }
    /**
     * KEY_ORDERINFO_ID is absent, so getInt yields 0. setupViews then overwrites orderId with the
     * detail's order_id.
     */
    public static void launchWithDetail(Context context, OrderDetailResp orderDetail) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("KEY_ORDERINFO_DATA", orderDetail);
        ActivityLauncher.startWithExtras(context, PayOrderInfoActivity.class, mBundle);
    }

    /**
     * 取消支付对话框
     */
    public void showCancelDialog() {
        GMAlertDialogUtil.showAlertDialog(this, getString(R.string.cancel_pay_order), getString(R.string.yes),
                getString(R.string.no), new CancelPayDialogListener(this));
    }

    // ========================== 处理返回键 start
    // =======================
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press of the back key is consumed, so the dialog opens once per press. The
        // cancel button is what finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showCancelDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ========================== 处理返回键 end
    // =======================

    // ==========================EventBus start
    // =======================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered for the whole of its life so onEvent receives Vacant. The
        // matching unregister in onDestroy keeps the bus from holding a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(Vacant vacant) {
        // Reveals the pay buttons that initViews hid.
        payLayout.setVisibility(View.VISIBLE);
    }

    // ========================== EventBus end
    // ========================

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        // Exactly one of these is expected per launch. For example, launchById(ctx, 42) gives
        // orderDetail null and orderId 42.
        orderDetail = (OrderDetailResp)bundle.getSerializable("KEY_ORDERINFO_DATA");
        orderId = bundle.getInt("KEY_ORDERINFO_ID");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.pay_order_info_activity;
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
        // With a detail object, for example order_id 42, the fragment gets that object and orderId
        // becomes 42. Otherwise the fragment is built from the id alone.
        if(orderDetail==null){
            detailFragment=OrderDetailInfoFragment.newInstance(true, orderId);
        }else{
            orderId=orderDetail.order_id;
            detailFragment=OrderDetailInfoFragment.newInstance(orderDetail);
        }
        FragmentUtil.addFragment(this, detailFragment, R.id.fl_container);

    }
    /**
     * Any method string other than alipaydirect or wxpay sends no request.
     */
    void payByMethod(String method) {
        PayReq payReq = new PayReq();
        payReq.order_id = orderId;
        payReq.pay_method = method;

        if ("alipaydirect".equals(method)) {
            requestAliPay(payReq);
        } else if ("wxpay".equals(method)) {
            requestWxPay(payReq);
        }
    }

    private void requestWxPay(PayReq req) {
        GMNetRequest.getInstance().post(mContext, req, new WxPayHandler(this));
    }

    private void requestAliPay(PayReq req) {
        GMNetRequest.getInstance().post(mContext, req, new AliPayHandler(this));
    }
    /**
     * Builds a local order with status 0 and this order's id and applies status 1 to it through
     * OrderStatusUtil. It then opens the success screen and closes this one, so back does not
     * return to the pay buttons.
     */
    final void onPaySuccess() {
        UserordersResp stObj = new UserordersResp();
        stObj.status = 0;
        stObj.order_id=orderId;
        OrderStatusUtil.applyOrderStatus(1, stObj);
        PaySuccessActivity.start(this,orderId);
        this.finish();
    }
}
