/*
 * Checks that PayManager sends an Alipay order string through PayTask and reports the outcome to
 * PayCallback: unpaid with status 6001 by default, paid with 9000 once PayTask.userPays is set.
 * The result arrives asynchronously, so pay() pumps the main looper until a callback appends to
 * outcomes. The static userPays flag is reset after each test so later tests start unpaid.
 */
package com.gm.pay.alipay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.gm.pay.common.PayResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
    /**
     * Each callback appends its kind plus the result status, so one string shows both which method
     * ran and the status code.
     */
    private final List<String> outcomes = new ArrayList<String>();

    private final PayCallback<OrderInfo> callback = new PayCallback<OrderInfo>() {
        public void onSuccess(PayResult result, OrderInfo payInfo) {
            outcomes.add("paid " + result.getResultStatus());
        }

        public void onFailure(PayResult result, OrderInfo payInfo) {
            outcomes.add("failed " + result.getResultStatus());
        }

        public void onPending(PayResult result, OrderInfo payInfo) {
            outcomes.add("pending " + result.getResultStatus());
        }
    };

    @After
    public void tearDown() {
        PayTask.userPays = false;
    }

    private String pay(Activity activity) throws InterruptedException {
        OrderInfo order = new OrderInfo();
        order.payInfo = "partner=\"2088\"&out_trade_no=\"A1\"&total_fee=\"30.00\"";
        order.sign = "c2lnbg%3D%3D";
        order.signType = "RSA";
        // before records the count before this payment, so the loop waits only for this call's
        // outcome; get(before) throws if none arrives within five seconds.
        int before = outcomes.size();
        PayManager.getInstance().pay(activity, order, callback);
        long deadline = System.currentTimeMillis() + 5000;
        while (outcomes.size() == before && System.currentTimeMillis() < deadline) {
            // Idling runs callbacks posted to the main thread; the sleep gives background payment
            // work time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcomes.get(before);
    }

    @Test
    public void alipayAnswersUnpaidUnlessTheUserPays() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("failed 6001", pay(activity));
        // The string handed to PayTask is payInfo followed by &sign and &sign_type as quoted
        // pairs, in that order, with the sign passed on exactly as given.
        assertEquals("partner=\"2088\"&out_trade_no=\"A1\"&total_fee=\"30.00\"&sign=\"c2lnbg%3D%3D\"&sign_type=\"RSA\"",
                PayTask.orders.get(PayTask.orders.size() - 1));

        PayTask.userPays = true;
        assertEquals("paid 9000", pay(activity));
    }
}
