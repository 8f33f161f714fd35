/*
 * Screen shown after a payment succeeds, offering a return to the main screen or a jump to the
 * paid order. start() passes the order id under "orderid" and getBundleData reads it back. The
 * buttons wired in PaySuccessActivity_ call goToMain or goToOrderInfo, and each closes this
 * screen.
 */
package com.sytalio.bang.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.holder.GoMainEvent;
import com.sytalio.bang.ui.order.user.UserOrderInfoActivity;

import de.greenrobot.event.EventBus;

public class PaySuccessActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    Button goMainButton;

    Button lookOrderButton;

    private int orderId;

    public static void start(Context context, int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderid", orderId);
        ActivityLauncher.startWithExtras(context, PaySuccessActivity_.class, bundle);
    }

    void initTitle() {
        titleBar.setTitleText(getString(R.string.pay_success));
    }

    void goToMain() {
        // Subscribers to GoMainEvent handle the return to the main screen; this screen only closes
        // itself.
        EventBus.getDefault().post(new GoMainEvent());
        this.finish();
    }

    void goToOrderInfo() {
        // Builds a minimal order holding only the id and status 1, which is what is handed to
        // UserOrderInfoActivity.launch.
        UserordersResp order = new UserordersResp();
        order.order_id = orderId;
        order.status = 1;

        UserOrderInfoActivity.launch(this, order);
        this.finish();
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        orderId = bundle.getInt("orderid");
    }
}
