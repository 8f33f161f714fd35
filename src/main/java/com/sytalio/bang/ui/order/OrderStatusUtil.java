/*
 * Turns numeric order statuses into display text and posts status changes on the default EventBus.
 * applyOrderStatus is the entry point. It passes the new status and the order's current status to
 * postStatusEvents and postCancelEvents, then writes the new status and its text into the order
 * and posts an OrderHolder for it.
 */
package com.sytalio.bang.ui.order;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.holder.BadgeCount;
import com.sytalio.bang.holder.ItemCount;
import com.sytalio.bang.holder.OrderHolder;
import com.sytalio.bang.entity.order.UserordersResp;

import de.greenrobot.event.EventBus;

public class OrderStatusUtil {

    /**
     * Looks up a string resource for statuses 0 to 11. Any other value, including -1 or a
     * negative, returns the empty string.
     */
    public static String getStatusText(int status) {
        String statusText = "";
        switch (status) {
            case 0:
                statusText = ResourceUtil.getString(R.string.order_wait_pay);                // 待支付
                break;
            case 1:
                statusText = ResourceUtil.getString(R.string.type_pay_success_wait_foster);  // 待接单
                break;
            case 2:
                statusText = ResourceUtil.getString(R.string.order_foster_mid);              // 寄养中
                break;
            case 3:
                statusText = ResourceUtil.getString(R.string.order_wait_comment_des);       // 待评价
                break;
            case 4:
                statusText = ResourceUtil.getString(R.string.foster_success);               // 寄养成功
                break;
            case 5:
                statusText = ResourceUtil.getString(R.string.type_order_have_cancel);       // 已取消
                break;
            case 6:
                statusText = ResourceUtil.getString(R.string.type_foster_refuse);           // 已拒绝
                break;
            case 7:
                statusText = ResourceUtil.getString(R.string.type_cancel_foster_mid);       // 取消中
                break;
            case 8:
                statusText = ResourceUtil.getString(R.string.type_cancel_foster_success);   // 已取消
                break;
            case 9:
                statusText = ResourceUtil.getString(R.string.type_stop_foster_mid);         // 终止中
                break;
            case 10:
                statusText = ResourceUtil.getString(R.string.type_stop_foster_success);     // 寄养终止
                break;
            case 11:
                statusText = ResourceUtil.getString(R.string.type_order_invalid);        // 失效
                break;
        }
        return statusText;
    }

    /**
     * Posts an ItemCount only for statuses 0, 2 and 3, marking the first argument true and the
     * second false. For example, (3, 2) posts ItemCount(3, true) and ItemCount(2, false), while
     * (4, 2) posts only ItemCount(2, false).
     */
    public static void postStatusEvents(int status1, int status2) {
        if (status1 == 0 || status1 == 2 || status1 == 3) {
            ItemCount itemCount1 = new ItemCount(status1, true);
            EventBus.getDefault().post(itemCount1);
        }

        if (status2 == 0 || status2 == 2 || status2 == 3) {
            ItemCount itemCount2 = new ItemCount(status2, false);
            EventBus.getDefault().post(itemCount2);
        }
    }

    /**
     * With a null order, -1 is passed as the old status. It matches none of the checked values, so
     * only events about the new status can be posted, and no OrderHolder is sent.
     */
    public static void applyOrderStatus(int status, UserordersResp order) {
        if (order != null) {
            postStatusEvents(status, order.status);
            postCancelEvents(status, order.status);
            // Overwritten only after both post calls, because they read order.status as the old
            // status; moving this earlier would make both arguments equal.
            order.status = status;
            order.status_msg = getStatusText(status);
            EventBus.getDefault().post(new OrderHolder(order));
        }
        else
        {
            postStatusEvents(status, -1);
            postCancelEvents(status, -1);
        }
    }

    /**
     * Posts a BadgeCount only for the move from 0 to 6, as when RefuseSuccessHandler refuses an
     * order whose old status was 0. The event carries that old status 0 and false.
     */
    public static void postCancelEvents(int status, int oldStatus) {
        if (status == 6 && oldStatus == 0)
        {
            BadgeCount badgeCount = new BadgeCount(oldStatus, false);
            EventBus.getDefault().post(badgeCount);
        }
    }
}
