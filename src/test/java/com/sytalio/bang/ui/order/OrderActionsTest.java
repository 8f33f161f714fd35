/*
 * Walks the actions each side takes on an order from its detail screen, using the customer, foster
 * and unpaid order made in OrderTestBase. It covers cancelling before and after payment, stopping
 * fostering, the foster refusing, the comment, and the call and chat contacts. Each test makes
 * more orders with reserve and pay, then logs in as one side with loginAs. It opens a detail with
 * detail and taps texts with click, then reads the order's status and reason from the server's
 * store. Small helpers read toasts, started intents and the latest dialog from Robolectric
 * shadows.
 */
package com.sytalio.bang.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.notify_chat.ChattingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


public class OrderActionsTest extends OrderTestBase {

    /** The detail of the order whose row shows this status, opened from the list of that side. */
    Activity detail(boolean isUser, String status) throws InterruptedException {
        // Tab 0 lists orders of every status; the detail counts as loaded once its contact button
        // text appears.
        assertTrue(click(orders(isUser, 0, status).fragments.get(0).getView(), status));
        Activity detail = next();
        await(() -> texts(detail).contains(isUser ? "联系寄养家庭" : "联系买家"));
        return detail;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Puts the cursor at the end, as typing would.
     */
    static void type(Activity a, String text) {
        EditText edit = (EditText) a.findViewById(R.id.edit_comment_des);
        edit.setText(text);
        edit.setSelection(text.length());
    }

    /**
     * Each call takes the next recorded start off the queue, so two calls in a row see two
     * different starts.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void userCancelsAnOrderBeforeAndAfterPaying() throws Exception {
        // Five days ahead and paid, it waits for the foster, while the base's orderId, three days
        // ahead and unpaid, is the one cancelled first.
        int paid = reserve(5);
        pay(paid);
        loginAs(user);
        Activity unpaid = detail(true, "待支付");
        assertTrue(click(unpaid.getWindow().getDecorView(), "取消订单"));
        answer(DialogInterface.BUTTON_POSITIVE);
        await(unpaid::isFinishing);
        assertEquals("订单已取消", toast());
        // Status 5 after cancelling unpaid; the paid order below ends at 7.
        assertEquals(5, order(orderId).status);

        Activity info = detail(true, "待接单");
        assertTrue(click(info.getWindow().getDecorView(), "取消寄养"));
        // The paid order's cancel asks for a reason on its own screen, so the detail finishes at
        // once.
        assertTrue(info.isFinishing());
        CancelAndStopActivity cancel = next();
        assertTrue(texts(cancel).containsAll(java.util.Arrays.asList("取消原因", "寄养时间选错了")));
        cancel.findViewById(R.id.btn_confirm_post).performClick();
        assertEquals("请选择取消原因", toast());
        // A typed reason counts as a chosen one.
        type(cancel, "行程有变");
        cancel.findViewById(R.id.btn_confirm_post).performClick();
        await(() -> order(paid).status == 7);
        assertEquals("行程有变", order(paid).cancelReason);
        // The success dialog appears after the server call; its confirm button finishes the
        // screen.
        await(() -> cancel.dialog != null && cancel.dialog.isShowing());
        cancel.dialog.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void userStopsFosteringWithAReasonOfAtMost200Characters() throws Exception {
        // Starting today, paying puts the order straight into fostering.
        int fostering = reserve(0);
        pay(fostering);
        loginAs(user);
        assertTrue(click(detail(true, "寄养中").getWindow().getDecorView(), "终止寄养"));
        CancelAndStopActivity stop = next();
        stop.findViewById(R.id.btn_confirm_post).performClick();
        assertEquals("请选择终止原因", toast());
        // 200 copies of one character, the most the field takes.
        String reason = new String(new char[200]).replace('\0', '长');
        type(stop, reason);
        EditText edit = (EditText) stop.findViewById(R.id.edit_comment_des);
        // A 201st character at the end is refused with a toast, and the text stays exactly 200
        // long.
        edit.getText().insert(200, "多");
        assertEquals("最多输入200个字", toast());
        assertEquals(reason, edit.getText().toString());
        stop.findViewById(R.id.btn_confirm_post).performClick();
        await(() -> order(fostering).status == 9);
        assertEquals(reason, order(fostering).cancelReason);
    }

    @Test
    public void fosterRefusesAndTheUserComments() throws Exception {
        int done = reserve(0);
        pay(done);
        // The user's confirm moves the order to 3, as in OrderListTest, where a comment is
        // allowed; the comment below then gives 4.
        call(user, "/vapp/confirmpay", "{order_id:" + done + "}");
        loginAs(foster);
        // The foster refuses the base's unpaid order, which refusal sets to status 6.
        assertTrue(click(detail(false, "待支付").getWindow().getDecorView(), "拒绝订单"));
        CommentAndRefuseActivity refuse = next();
        refuse.findViewById(R.id.btn_confirm_post).performClick();
        assertEquals("请填写拒绝原因", toast());
        type(refuse, "那几天不在家");
        refuse.findViewById(R.id.btn_confirm_post).performClick();
        await(() -> order(orderId).status == 6);
        assertEquals("那几天不在家", order(orderId).cancelReason);
        await(() -> refuse.dialog != null && refuse.dialog.isShowing());
        assertTrue(texts(refuse.dialog.getContentView()).contains("已拒绝该订单"));

        loginAs(user);
        // Tab 3 holds the orders waiting for a comment.
        OrderListActivity list = orders(true, 3, "评价");
        assertTrue(click(list.fragments.get(3).getView(), "评价"));
        CommentAndRefuseActivity comment = next();
        assertTrue(texts(comment).containsAll(java.util.Arrays.asList("豆豆", "请评价")));
        type(comment, "照顾得很好");
        comment.findViewById(R.id.btn_confirm_post).performClick();
        await(comment::isFinishing);
        assertEquals("评价成功", toast());
        assertEquals(4, order(done).status);
        // The comment is checked on the server's comment list for this master id, not only in the
        // app.
        assertTrue(reply(user, "/vapp/commentlist", "{master_id:" + masterId + ",page:1,count:20}").contains("照顾得很好"));
    }

    @Test
    public void eachSideCallsOrChatsWithTheOther() throws Exception {
        int paid = reserve(5);
        pay(paid);
        loginAs(user);
        Activity unpaid = detail(true, "待支付");
        assertTrue(click(unpaid.getWindow().getDecorView(), "联系寄养家庭"));
        // For an unpaid order, the contact button starts an activity at once, carrying the
        // foster's uid.
        assertEquals(held(foster).uid + "", started().getStringExtra("KEY_USER_ID"));

        Activity info = detail(true, "待接单");
        assertTrue(click(info.getWindow().getDecorView(), "联系寄养家庭"));
        // On a paid order the same button offers a choice; item 0 asks to confirm a call to the
        // foster's phone, then starts a tel: intent.
        shadowOf(dialog()).clickOnItem(0);
        idle(0);
        assertEquals("是否拨打电话 13900000000 ？", shadowOf(dialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:13900000000", started().getData().toString());

        loginAs(foster);
        Activity theirs = detail(false, "待接单");
        assertTrue(click(theirs.getWindow().getDecorView(), "联系买家"));
        // Item 1 opens the chat with the customer's uid.
        shadowOf(dialog()).clickOnItem(1);
        idle(0);
        Intent chat = started();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(user.getString("uid"), chat.getStringExtra("KEY_USER_ID"));
    }
}
