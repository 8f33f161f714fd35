package com.sytalio.bang.ui.tab_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screen.find;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.notify_chat.MyChattingResp;
import com.sytalio.bang.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.Screen;

/** Chatting, opened from the chat list: history and paging back, sending, the other side's replies, copy, avatar. */
public class ChattingTest extends MessageTestBase {

    static List<String> messages(Activity chat) {
        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.chatting_layout_listview)).getRefreshableView();
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof MyChattingResp) {
                out.add(((MyChattingResp) item).getMessage());
            }
        }
        return out;
    }

    @Test
    public void chatLoadsHistorySendsAndReceives() throws Exception {
        String[] a = user(), b = user();
        for (int i = 1; i <= 12; i++) {
            send(b, a, "第" + i + "条");
        }
        login(a);
        final MainActivity main = messageTab();
        await(() -> Screen.texts(main).contains("第12条"));
        clickRow(main, b[2], false);
        final Activity chat = next();
        assertEquals(b[2], Screen.texts(chat).get(0));
        await(() -> messages(chat).size() == 10);
        assertEquals("第3条", messages(chat).get(0));
        // scrolled back to the oldest shown, the user pulls for more
        ((PullToRefreshListView) chat.findViewById(R.id.chatting_layout_listview)).getRefreshableView().setSelection(0);
        Screen.idleUntil(() -> true);
        Screen.pullDown(chat.findViewById(R.id.chatting_layout_listview));
        // (a poll landing meanwhile may put them last, and the next poll repeat the newer ten:
        // both share isLoadingMore)
        await(() -> messages(chat).containsAll(Arrays.asList("第1条", "第2条")));

        TextView edit = (TextView) chat.findViewById(R.id.et_message);
        // empty text is not sent
        int shown = messages(chat).size();
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(shown, messages(chat).size());
        userPause();
        edit.setText("收到");
        chat.findViewById(R.id.btn_send).performClick();
        // shown at once, before the server answers
        assertEquals("收到", messages(chat).get(shown));
        assertEquals("", edit.getText().toString());
        // sent, then the latest page is loaded again
        await(() -> messages(chat).size() == 10 && "收到".equals(lastMessage()));

        // the other side answers; the open chat polls every 5 s
        send(b, a, "第13条");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> messages(chat).contains("第13条"));

        find(chat.getWindow().getDecorView(), "第13条").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("第13条", ((ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        ((View) find(chat.getWindow().getDecorView(), "第13条").getParent().getParent().getParent()).findViewById(R.id.iv_userhead).performClick();
        final Activity profile = next();
        await(() -> Screen.texts(profile).contains(b[2]));

        // back in the list, the chat viewed is no longer unread
        userPause();
        profile.finish();
        chat.finish();
        started.get(0).pause().resume();
        await(() -> row(main, b[2]).findViewById(R.id.tv_unread).getVisibility() == View.GONE);
        assertEquals(1, as(a, "/message-center", "{}").getJSONArray("data").getJSONObject(0).getInt("isnew"));
    }
}
