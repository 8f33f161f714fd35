/*
 * Pays the base's unpaid order through PayTask, whose static fields the test drives: orders
 * records each request, and userPays decides the answer. The first tap leaves the order unpaid,
 * and the second, after userPays is set, pays it. The after method resets the flag so no other
 * test inherits it.
 */
package com.sytalio.bang.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.order.user.PayOrderInfoActivity;
import com.sytalio.bang.ui.order.user.UserOrderInfoActivity;

import org.junit.After;
import org.junit.Test;


public class PayOrderTest extends OrderTestBase {

    @After
    public void userStopsPaying() {
        PayTask.userPays = false;
    }

    @Test
    public void alipayLeavesTheOrderUnpaidUntilTheUserPays() throws Exception {
        loginAs(user);
        OrderListActivity list = orders(true, 0, "去支付");
        list.findViewById(R.id.ll_root).performClick();
        Activity detail = next();
        await(() -> texts(detail).contains("去支付"));
        // Waits a second so the pay tap is not dropped as a repeat of the row tap.
        pause();
        detail.findViewById(R.id.btn_pay).performClick();
        assertTrue(detail.isFinishing());

        PayOrderInfoActivity pay = next();
        View alipay = pay.findViewById(R.id.btn_alipay);
        await(() -> alipay.isShown() && texts(pay).contains("每天遛两次"));
        // Counted before the tap, so the new request sits at index sent.
        int sent = PayTask.orders.size();
        alipay.performClick();
        await(() -> PayTask.orders.size() > sent);
        pause();
        // the stand-in answers unpaid: the pay screen stays, the order is unpaid on both ends
        assertTrue(PayTask.orders.get(sent).contains("out_trade_no=\"" + order(orderId).tradeNo + "\""));
        assertFalse(pay.isFinishing());
        assertEquals(0, order(orderId).status);
        await(() -> tab(list, 1).contains("去支付"));

        PayTask.userPays = true;
        alipay.performClick();
        await(pay::isFinishing);
        // Status 1 once paid.
        assertEquals(1, order(orderId).status);
        Activity success = next();
        assertTrue(texts(success).contains("支付成功"));
        // the lists show the order paid: waiting for the foster, off the to-pay tab
        assertTrue(tab(list, 0).contains("待接单"));
        assertFalse(tab(list, 1).contains("豆豆"));

        success.findViewById(R.id.btn_pay_success_go_main).performClick();
        // Going home finishes both the success screen and the list below it.
        assertTrue(success.isFinishing() && list.isFinishing());

        pause();
        // Opened again directly, the success screen's other button leads to the detail, now with
        // the paid order's actions.
        PaySuccessActivity.start(host(), orderId);
        Activity again = next();
        again.findViewById(R.id.btn_pay_success_look_order).performClick();
        UserOrderInfoActivity info = next();
        await(() -> texts(info).contains("取消寄养"));
        assertFalse(texts(info).contains("去支付"));
    }
}
