/*
 * Tests the message tab's chat list with the app logged in as one user while other users write
 * through the message host. The first test checks that a chat is shown unread with a red dot on
 * the tab. It then deletes the chat from the long-click dialog, sees a new message after a pull
 * down, and clears the dot by writing to customer service and opening the chat. The second test
 * makes 21 chats and checks that pulling up adds a second page, with customer service listed once.
 */
package com.sytalio.bang.ui.tab_message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_message.adapter.MessageCenterAdapter;
import com.sytalio.bang.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

import testsupport.Screen;

/** The message tab's chat list: conversations with their newest message and unread state, delete, pull to refresh. */
public class ChatListTest extends MessageTestBase {

    @Test
    public void listShowsUnreadChatsDeletesAndRefreshes() throws Exception {
        // Index 2 is the nickname, the text by which each row is found.
        String[] a = user(), b = user();
        send(b, a, "你好，在吗");
        login(a);
        final MainActivity main = messageTab();
        await(() -> Screen.texts(main).contains("你好，在吗"));
        assertEquals(View.VISIBLE, row(main, b[2]).findViewById(R.id.tv_unread).getVisibility());
        // the red dot on the message tab
        assertEquals(View.VISIBLE, tab(main).getChildAt(1).getVisibility());

        // A long click opens a dialog whose first item deletes the chat.
        clickRow(main, b[2], true);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> !Screen.texts(main).contains(b[2]));
        // Asks the host, as user a, what the message center returns after the delete.
        assertEquals(11112, as(a, "/message-center", "{}").getInt("code"));

        send(b, a, "又来了");
        // Waits so the refresh is not dropped as a repeat of the last request.
        userPause();
        Screen.pullDown(main.findViewById(R.id.pull_2_refresh_view));
        await(() -> Screen.texts(main).contains("又来了"));

        // customer service is listed first, unread, until the user writes to it; with that and
        // every chat read, the red dot goes
        clickRow(main, "客服消息", false);
        // The screen opened by the click is registered so it is torn down after the test.
        Activity service = next();
        ((TextView) service.findViewById(R.id.et_message)).setText("请问怎么预约");
        service.findViewById(R.id.btn_send).performClick();
        // Reads the server's newest message, proving the send reached it.
        await(() -> lastMessage().equals("请问怎么预约"));
        clickRow(main, b[2], false);
        Activity chat = next();
        await(() -> ChattingTest.messages(chat).contains("又来了"));
        // A fresh pull makes the list show the read state and the new message.
        Screen.pullDown(main.findViewById(R.id.pull_2_refresh_view));
        await(() -> Screen.texts(main).contains("请问怎么预约") && tab(main).getChildAt(1).getVisibility() != View.VISIBLE);
    }

    @Test
    public void pullingUpAddsTheNextPageBelowTheFirst() throws Exception {
        String[] a = user();
        // Each message comes from a new user, so there are 21 separate conversations.
        for (int i = 0; i < 21; i++) {
            send(user(), a, "第" + i + "条");
        }
        login(a);
        final MainActivity main = messageTab();
        final ListView list = ((PullToRefreshListView) main.findViewById(R.id.pull_2_refresh_view)).getRefreshableView();
        // the first page: customer service and twenty chats
        await(() -> Screen.texts(main).contains("第20条"));
        // scrolled to its end
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight());
        }
        Screen.pullUp(main.findViewById(R.id.pull_2_refresh_view));
        // Unwrapping the header adapter counts only chats, not header or footer views.
        final MessageCenterAdapter chats = (MessageCenterAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        await(() -> chats.getCount() > 21);
        int service = 0;
        for (int i = 0; i < chats.getCount(); i++) {
            service += "客服消息".equals(chats.getItem(i).nickname) ? 1 : 0;
        }
        // Customer service appears once, so the second page does not repeat it.
        assertEquals(1, service);
        // 21 chats plus customer service make 22.
        assertEquals(22, chats.getCount());
    }
}
