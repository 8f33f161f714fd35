/*
 * Checks the order detail screens of both sides, and the bottom bars that pick their buttons from
 * an order's status. The first test opens details from the lists. The second builds each bar on a
 * bare host activity and checks statuses 0 to 11 against two tables of button texts.
 */
package com.sytalio.bang.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytalio.bang.R;
import com.sytalio.bang.entity.order.UserordersResp;
import com.sytalio.bang.ui.order.foster.FosterOrderBottomBar;
import com.sytalio.bang.ui.order.user.OrderBottomBar;

import org.junit.Test;

import java.util.Arrays;


public class OrderDetailTest extends OrderTestBase {

    @Test
    public void eachSideSeesTheDetailWithTheBarForItsStatus() throws Exception {
        loginAs(user);
        orders(true, 0, "去支付").findViewById(R.id.ll_root).performClick();
        Activity mine = next();
        await(() -> texts(mine).contains("去支付"));
        assertTrue(texts(mine).containsAll(Arrays.asList("订单号：" + orderId, "豆豆", "50 × 1只 × 2天", "￥100", "留言", "每天遛两次",
                "联系寄养家庭", "取消订单")));

        int refused = reserve(4);
        // The foster refuses a second order, four days ahead, with type 4, while the base's
        // orderId stays unpaid.
        call(foster, "/vapp/cancelorder", "{order_id:" + refused + ",type:4,client:1,reason:'那几天不在家'}");
        loginAs(foster);
        OrderListActivity list = orders(false, 0, "已拒绝");
        assertTrue(click(list.fragments.get(0).getView(), "待支付"));
        Activity theirs = next();
        await(() -> texts(theirs).contains("拒绝订单"));
        assertTrue(texts(theirs).containsAll(Arrays.asList("订单号：" + orderId, held(user).phone, "联系买家")));
        assertTrue(click(list.fragments.get(0).getView(), "已拒绝"));
        Activity refusedInfo = next();
        await(() -> texts(refusedInfo).contains("那几天不在家"));
        assertTrue(texts(refusedInfo).contains("拒绝原因"));
        // A refused order's detail shows the reason and offers no contact button.
        assertFalse(texts(refusedInfo).contains("联系买家"));
    }

    @Test
    public void eachStatusHasItsBottomBar() {
        // The index is the status: for the user, 0 offers pay and cancel, 7 and 9 only customer
        // service, and 4 to 6, 8, 10 and 11 no button.
        String[] user = {"联系寄养家庭 取消订单 去支付", "联系寄养家庭 取消寄养", "联系寄养家庭 终止寄养 确认完成", "联系寄养家庭 评价", "", "", "",
            "联系客服", "", "联系客服", "", ""};
        String[] foster = {"联系买家 拒绝订单", "联系买家", "联系买家", "联系买家", "", "", "", "", "", "联系客服", "", ""};
        Activity host = host();
        for (int status = 0; status < 12; status++) {
            UserordersResp order = new UserordersResp();
            order.status = status;
            // New bars for each status, so no buttons carry over; each is set as content because
            // texts counts only shown views.
            OrderBottomBar userBar = OrderBottomBar.create(host);
            FosterOrderBottomBar fosterBar = FosterOrderBottomBar.create(host);
            host.setContentView(userBar);
            userBar.updateForOrder(order);
            assertEquals("user, status " + status, user[status], String.join(" ", texts(userBar)));
            host.setContentView(fosterBar);
            fosterBar.bindOrder(order);
            assertEquals("foster, status " + status, foster[status], String.join(" ", texts(fosterBar)));
        }
    }
}
