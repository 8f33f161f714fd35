/*
 * Tests the background check service with two users from MessageTestBase. Opening the message tab
 * for a logged-in user starts the service, and the test then builds it by hand with a 1000 ms
 * interval. Events posted on the EventBus drive its sends, Toggles collects the result reported
 * for each send, and last reads the newest row of an open chat. The interval is a static field
 * shared with the service, so the finally block restores it and destroys the service; otherwise
 * later tests would inherit 1000 ms.
 */
package com.sytalio.bang.ui.notify_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.sytalio.bang.R;
import com.sytalio.bang.holder.NamePair;
import com.sytalio.bang.holder.Toggle;
import com.sytalio.bang.ui.notify_chat.chat.ChatAdapter;
import com.sytalio.bang.ui.main.MainActivity;
import com.sytalio.bang.ui.setting.SettingActivity_;
import com.sytalio.bang.ui.tab_message.MessageTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import de.greenrobot.event.EventBus;
import testsupport.Screen;
import testsupport.TestBackend;

/** The notification check: started for a logged-in user, sends a contact request, tells the open chat, stopped at logout. */
public class CheckNotifyServiceTest extends MessageTestBase {

    /**
     * EventBus finds onEvent by its name, so the method must stay public with this parameter;
     * results keeps the flags in arrival order.
     */
    public static class Toggles {
        final List<Boolean> results = new ArrayList<Boolean>();

        public void onEvent(Toggle toggle) {
            results.add(toggle.enabled);
        }
    }

    /**
     * Reads the adapter field of ChattingActivity, so chat must be one.
     */
    static String last(Activity chat) {
        ChatAdapter adapter = ((ChattingActivity) chat).adapter;
        return adapter.getItem(adapter.getCount() - 1).getMessage();
    }

    @Test
    public void serviceSendsChecksAndStopsAtLogout() throws Exception {
        String[] a = user(), b = user();
        login(a);
        final MainActivity main = messageTab();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CheckNotifyService.class.getName(), started.getComponent().getClassName());
        // Saved before shortening to 1000 ms so the finally block can put the static value back.
        int interval = CheckNotifyService.checkInterval;
        CheckNotifyService.checkInterval = 1000;
        // Robolectric only records the startService call, so the service is built here from the
        // recorded intent; create runs its onCreate.
        ServiceController<CheckNotifyService> service = Robolectric.buildService(CheckNotifyService.class, started).create();
        try {
            // a contact request (NamePair) goes out as a chat message
            EventBus.getDefault().post(new NamePair(b[0], "想预订寄养"));
            await(() -> "想预订寄养".equals(lastMessage()));
            // two sends overlap, the first answered before the second fails: each reports its own result
            Toggles toggles = new Toggles();
            EventBus.getDefault().register(toggles);
            EventBus.getDefault().post(new NamePair(b[0], "在吗"));
            // Polls with real sleeps rather than the looper, for at most 5000 ms, and leaves the
            // loop without failing on timeout.
            for (long end = System.currentTimeMillis() + 5000; !"在吗".equals(lastMessage()) && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
            }
            Thread.sleep(200);
            EventBus.getDefault().post(new NamePair(a[0], "发给自己"));
            await(() -> toggles.results.size() == 2);
            EventBus.getDefault().unregister(toggles);
            // Sorted, so the check holds whichever reply arrives first; it only needs one failed
            // and one successful send.
            assertEquals(Arrays.asList(false, true), toggles.results.stream().sorted().collect(Collectors.toList()));
            send(b, a, "你好");
            await(() -> Screen.texts(main).contains("你好"));
            clickRow(main, b[2], false);
            final Activity chat = next();
            await(() -> Screen.texts(chat).contains("你好"));

            // the next check finds the reply before the chat's own poll is due
            send(b, a, "明天可以");
            // One second of looper time matches the shortened interval, so one check falls due.
            userPause();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertTrue(TestBackend.idleUntil(() -> last(chat).equals("明天可以")));

            // Message 101 on the service's handler is the pending next check; logging out must
            // remove it.
            assertTrue(service.get().handler.hasMessages(101));
            Activity settings = start(new Intent(chat, SettingActivity_.class)).get();
            settings.findViewById(R.id.rl_exit_account).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work posted by the confirm click, including the logout that stops the
            // service.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(service.get().handler.hasMessages(101));
            assertEquals(CheckNotifyService.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        } finally {
            // Restored even when an assertion fails, since the field is static.
            CheckNotifyService.checkInterval = interval;
            service.destroy();
        }
    }
}
