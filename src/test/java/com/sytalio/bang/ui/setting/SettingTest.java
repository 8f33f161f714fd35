/*
 * Tests for settings reached from my page: the push switch, clearing the cache, About, and logging
 * off, plus the foster guide list. opened reads the next started activity; sure confirms the
 * latest dialog and drains the main looper. push sends a push broadcast and returns the number of
 * notifications it posts, so 0 or 1 shows whether pushes are shown. The push checks need the
 * preference written by the switch, so they run in click order.
 */
package com.sytalio.bang.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.gm.lib.cache.CacheApi;
import com.gm.lib.utils.GMPrefUtils;
import com.gm.login.util.InputValidator;
import com.igexin.sdk.PushManager;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.main.MainActivity;
import com.sytalio.bang.ui.notify_chat.CheckNotifyService;
import com.sytalio.bang.ui.tab_mine.MinePageTest;
import com.sytalio.bang.ui.web.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import testsupport.Screen;
import testsupport.TestBackend;
import testsupport.Users;

/** Settings from my page: the push switch, clearing the cache, About, logging off; the foster guide pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The short class name is relative to the app package, hence values such as
     * ".ui.setting.AboutActivity".
     */
    static String opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName();
    }

    static void sure() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A message pushed the way the push SDK hands it to the app. */
    static int push() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so the returned count covers this push only.
        nm.cancelAll();
        // setPackage sends the broadcast to the app's own receiver; the action and payload go as
        // extras, the payload as bytes.
        app.sendBroadcast(new Intent(PushManager.ACTION).setPackage(app.getPackageName()).putExtra("action", 10001)
                .putExtra("payload", "{type:1,title:'活动',content:'寄养打折',url:'http://news.petservice.example/a.html'}".getBytes()));
        // Idling runs the receiver before the notifications are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(nm).size();
    }

    @Test
    public void settingsSwitchPushClearTheCacheAndLogOff() throws Exception {
        TestBackend.start();
        Users.login();
        // 3000 characters are written to the cache so the size display is non-zero and matches the
        // "digits.ddK" form.
        char[] big = new char[3000];
        Arrays.fill(big, 'x');
        CacheApi.getInstance().writeCache("home", new String(big));
        View mine = MinePageTest.openMine();
        MainActivity main = (MainActivity) mine.getContext();
        ((ViewGroup) ((ViewGroup) mine.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0).performClick();
        final SettingActivity settings = (SettingActivity) Screen.next().get();
        TextView cache = (TextView) settings.findViewById(R.id.tv_cache_count);
        assertTrue(cache.getText().toString().matches("\\d+\\.\\d\\dK"));

        // push starts on; the switch is stored, shows the stored state when settings reopen, and a
        // push is shown only while it is on
        Checkable pushSwitch = (Checkable) settings.findViewById(R.id.switch_default);
        assertTrue(pushSwitch.isChecked());
        ((View) pushSwitch).performClick();
        // The default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the check.
        assertFalse(GMPrefUtils.getInstance().getBoolean("KEY_PUSH_ENABLE", true));
        assertEquals(0, push());
        // A second SettingActivity is opened from main, so the check sees the stored state rather
        // than the first screen's switch.
        SettingActivity.start(main);
        View reopened = Screen.next().get().findViewById(R.id.switch_default);
        assertFalse(((Checkable) reopened).isChecked());
        reopened.performClick();
        // Default false while expecting true, for the same reason as above.
        assertTrue(GMPrefUtils.getInstance().getBoolean("KEY_PUSH_ENABLE", false));
        assertEquals(1, push());

        settings.findViewById(R.id.rl_clear_cache).performClick();
        sure();
        // Clearing is asynchronous, so the test waits for the success toast before reading the
        // size.
        assertTrue(Screen.idleUntil(() -> settings.getString(R.string.clear_cache_success).equals(ShadowToast.getTextOfLatestToast())));
        // After clearing, the display shows "0M" and CacheApi reports a size of 0.
        assertEquals("0M", cache.getText().toString());
        assertEquals(0, CacheApi.getInstance().getCacheSize());

        settings.findViewById(R.id.rl_check_version).performClick();
        assertEquals(".ui.setting.AboutActivity", opened());

        // log off: confirmed, the stored user is gone and the tabs go back to the home page
        settings.findViewById(R.id.rl_exit_account).performClick();
        sure();
        // Confirming the log-off finishes settings, clears the login, stops CheckNotifyService and
        // sets main's pager back to item 0.
        assertTrue(settings.isFinishing());
        assertFalse(InputValidator.isLogin());
        assertEquals(CheckNotifyService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void fosterGuideListsItsPagesAndOpensThem() throws Exception {
        TestBackend.start();
        Users.login();
        MinePageTest.openMine().findViewById(R.id.tv_foster_ready).performClick();
        Activity guide = Screen.next().get();
        ViewGroup items = (ViewGroup) guide.findViewById(R.id.ll_url_des_list);
        // three pages from the H5 config, a divider between each two
        assertEquals(5, items.getChildCount());
        assertTrue(Screen.texts(guide).containsAll(Arrays.asList("寄养前需要准备什么", "如何挑选寄养家庭", "寄养期间的注意事项")));
        // Children 0, 2 and 4 are pages and 1 and 3 are dividers, so child 2 is the second page.
        items.getChildAt(2).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The page title and URL reach WebviewActivity as the KEY_TITLE and KEY_URL extras.
        assertEquals("如何挑选寄养家庭", web.getStringExtra("KEY_TITLE"));
        assertEquals("http://news.petservice.example/foster-ready-family.html", web.getStringExtra("KEY_URL"));
    }
}
