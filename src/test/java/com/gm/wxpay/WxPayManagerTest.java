/*
 * Checks that WxPayManager sends a PayReq through WXAPIFactory and reports the answer to
 * PayCallback once WXPayEntryActivity handles it: cancelled by default, paid after
 * WXAPIFactory.userPays is set. Each pay() replays the entry-activity intent started by the send,
 * which delivers the outcome and closes the activity. userPays is static, so tearDown resets it.
 */
package com.gm.wxpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WxPayManagerTest {
    /**
     * One outcome is added per payment, so the test reads index 0 and then 1.
     */
    private final List<String> outcomes = new ArrayList<String>();

    private final PayCallback callback = new PayCallback() {
        public void onSuccess(BaseResp resp) {
            outcomes.add("paid");
        }

        public void onError(BaseResp resp) {
            outcomes.add("error");
        }

        public void onCancel(BaseResp resp) {
            outcomes.add("cancelled");
        }
    };

    @After
    public void tearDown() {
        WXAPIFactory.userPays = false;
    }

    private void pay(Activity activity) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.prepayId = "wx201";
        WxPayManager.getInstance().startPay(activity, req, callback);
        // The exact request object must be among the sent ones, not a copy.
        assertTrue(WXAPIFactory.sent.contains(req));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.sytalio.bang.wxapi.WXPayEntryActivity", answer.getComponent().getClassName());
        // Setting up the entry activity delivers the reply to the callback, and the activity
        // finishes itself.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
    }

    @Test
    public void weChatPayAnswersUnpaidUnlessTheUserPays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pay(activity);
        assertEquals("cancelled", outcomes.get(0));

        WXAPIFactory.userPays = true;
        pay(activity);
        assertEquals("paid", outcomes.get(1));
    }
}
