/*
 * Follows one system message from the server to the chat list header, into the system messages
 * screen, and on to the message's detail. The user calls /become on the message host, which makes
 * the server write the notice. The app then logs in as that user and opens the message tab.
 * Opening the detail clears the row's dot and the server's unread count. Recreating the screen
 * keeps a single list, and leaving it refreshes the header's unread mark.
 */
package com.sytalio.bang.ui.tab_message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import testsupport.Screen;

/** The system-messages row of the chat list, the system messages screen with unread marks, and a message's detail. */
public class SystemMessageTest extends MessageTestBase {

    /**
     * Rows are found by this exact text, so it must match what the server writes after a /become.
     */
    static final String NOTICE = "您的寄养家庭资料已审核通过，快去发布服务吧";

    @Test
    public void systemMessageIsReadInItsDetail() throws Exception {
        String[] a = user();
        // becoming a foster family brings a system message
        as(a, "/become", new JSONObject().put("nickname", "小寄").put("phone", "13700000000").put("realname", "张三")
                .put("identity", "110101199001011234").put("identity_img", "id.png").put("type", 0).put("gender", 0).toString());
        login(a);
        final MainActivity main = messageTab();
        await(() -> Screen.texts(main).contains(NOTICE));
        // row climbs from the text view up to the ListView's child, so header is the whole list
        // row, and its tv_unread is that row's mark.
        View header = row(main, NOTICE);
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_unread).getVisibility());

        header.performClick();
        // Taken from Screen.next rather than next(), so this controller is not in started; the
        // test destroys it itself at the end.
        ActivityController<? extends Activity> system = Screen.next();
        await(() -> Screen.texts(system.get()).contains(NOTICE));
        assertEquals(View.VISIBLE, row(system.get(), NOTICE).findViewById(R.id.iv_notify_dot).getVisibility());
        clickRow(system.get(), NOTICE, false);
        final Activity detail = next();
        // The dot goes INVISIBLE, not GONE, once the detail is opened; waited for because marking
        // it read goes through the server.
        await(() -> row(system.get(), NOTICE).findViewById(R.id.iv_notify_dot).getVisibility() == View.INVISIBLE);
        await(() -> Screen.texts(detail).contains(NOTICE));
        // Asks the server directly as user a, so the read must be recorded there and not only in
        // the view.
        assertEquals(0, as(a, "/message-system", "{}").getJSONObject("data").getInt("unread_count"));

        // turned, the system messages show one list
        system.recreate();
        // Exactly one child after recreate means the restored screen did not add a second list on
        // top of the one it restored.
        assertEquals(1, ((android.view.ViewGroup) system.get().findViewById(R.id.fl_container)).getChildCount());

        // leaving the system messages refreshes the row
        userPause();
        // The pause above keeps the reload on return from being dropped as a repeat of a request
        // made within 1 s.
        detail.finish();
        system.pause().stop().destroy();
        await(() -> header.findViewById(R.id.tv_unread).getVisibility() == View.GONE);
    }
}
