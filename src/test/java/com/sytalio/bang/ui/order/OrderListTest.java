/*
 * Checks the four-tab order lists of both sides, and that every tab refreshes after the user
 * confirms an order has ended. Three orders are in play: the base's unpaid one, one fostering
 * today, and one paid starting in five days.
 */
package com.sytalio.bang.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sytalio.bang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;


public class OrderListTest extends OrderTestBase {

    /**
     * Counts rows by a text each row repeats, such as a name.
     */
    static int count(List<String> texts, String text) {
        return Collections.frequency(texts, text);
    }

    @Test
    public void eachSideSeesItsOrdersByStatusAndTheListsFollowAChange() throws Exception {
        int fostering = reserve(0);
        pay(fostering);
        pay(reserve(5));
        loginAs(foster);
        OrderListActivity fosterList = orders(false, 0, "寄养中");
        // All three orders show on tab 0, each row with the customer's nickname.
        assertEquals(3, count(tab(fosterList, 0), held(user).nickname));
        assertTrue(tab(fosterList, 0).containsAll(Arrays.asList("待支付", "待接单", "寄养中", "联系买家")));
        await(() -> count(tab(fosterList, 1), "豆豆") == 1);
        fosterList.finish();

        loginAs(user);
        OrderListActivity list = orders(true, 0, "寄养中");
        assertEquals(3, count(tab(list, 0), "阿福之家"));
        assertTrue(tab(list, 0).containsAll(Arrays.asList("待支付", "去支付", "待接单", "寄养中", "确认完成", "合计：￥100")));
        // each other tab loads its own page
        await(() -> count(tab(list, 1), "去支付") == 1 && count(tab(list, 2), "确认完成") == 1
                && tab(list, 3).contains(list.getString(R.string.order_no_have)));

        // the user confirms the fostering has ended: every tab follows, and the comment screen opens
        assertTrue(click(list.fragments.get(2).getView(), "确认完成"));
        // Confirming sets status 3: the order leaves tab 2 and appears on tab 3 for a comment, and
        // the list finishes and opens the comment screen.
        await(() -> order(fostering).status == 3);
        await(() -> tab(list, 3).contains("评价"));
        assertEquals(0, count(tab(list, 2), "豆豆"));
        assertTrue(tab(list, 0).contains("待评价"));
        assertEquals(list.getString(R.string.confirm_finish_comment_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        assertTrue(next() instanceof CommentAndRefuseActivity);
    }
}
