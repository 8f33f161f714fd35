/*
 * Drives the app's start in Robolectric: the boot screen, the three-page intro shown while the
 * intro preference is set, then the main screen and its tabs. Each test sets that preference,
 * launches through Screen, and moves the main looper's clock with idle so the boot screen's
 * delayed hand-off runs. It then takes the screen started next from Screen.next. The login test
 * registers a fresh account, so the locked tab first opens the login screen and, once logged in,
 * switches the pager instead.
 */
package com.sytalio.bang.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.lib.data.SettingPreference;
import com.gm.lib.utils.GMPrefUtils;
import com.gm.login.user.login.UserLoginActivity;
import com.sytalio.bang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import testsupport.Screen;
import testsupport.Users;

/** The start: splash, intro on the first launch, the four tabs, and the login the locked tabs ask for. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Screen.server();
    }

    /**
     * Moves the main looper's clock by ms and runs what falls due; idle(0) runs only tasks already
     * posted.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void await(java.util.function.BooleanSupplier cond) {
        assertTrue("timed out", Screen.idleUntil(cond));
    }

    @Test
    public void firstLaunchGoesThroughTheIntroToTheHomeFeed() {
        // Set before launch, since the boot screen reads it to pick the screen that follows.
        SettingPreference.getInstance().setShowAppIntroduce(true);
        Activity boot = Screen.launch().get();
        assertTrue(boot instanceof BootProgressActivity);
        assertNotNull(((ImageView) boot.findViewById(R.id.boot_progress_img)).getDrawable());
        // Runs the tasks posted at start so the client id is stored before it is checked.
        idle(0);
        // push started: the receiver got this install's client id
        assertFalse(GMPrefUtils.getInstance().getString("clientid").isEmpty());
        // With the intro set, the boot screen finishes within 1000 ms; the path to main in the
        // next test takes longer.
        idle(1000);
        assertTrue(boot.isFinishing());

        AppIntroduceActivity intro = (AppIntroduceActivity) Screen.next().get();
        ViewPager pager = (ViewPager) intro.findViewById(R.id.vp_app_introduce);
        View enter = intro.findViewById(R.id.btn_app_introduce_cut);
        // The enter button stays invisible until the last of the three pages, index 2, is current.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, enter.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(string(R.string.app_intro_third), ((TextView) intro.findViewById(R.id.tv_app_ic_des)).getText().toString());
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        // Tapping enter clears the preference, so later launches skip the intro.
        assertFalse(SettingPreference.getInstance().isShowAppIntroduce());

        final MainActivity main = (MainActivity) Screen.next().get();
        // the home feed comes from the stand-in: its first row invites the user to become a foster
        await(() -> Screen.texts(main).contains("成为寄养家庭"));
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        SettingPreference.getInstance().setShowAppIntroduce(false);
        Activity boot = Screen.launch().get();
        // Nothing has started after 1500 ms, yet the boot screen is finishing after 2000 ms, so
        // the hand-off to main falls between the two.
        idle(1500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        idle(500);
        assertTrue(boot.isFinishing());
        assertTrue(Screen.next().get() instanceof MainActivity);
    }

    @Test
    public void lockedTabAsksToLogInAndOpensAfterLogin() throws Exception {
        final MainActivity main = (MainActivity) Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_main);
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.ll_bottom_tabs);
        assertEquals(4, tabs.getChildCount());

        // Index 3 is the locked tab: with no one logged in, the tap starts the login screen and
        // the pager stays on page 0.
        tabs.getChildAt(3).performClick();
        ActivityController<? extends Activity> login = Screen.next();
        assertTrue(login.get() instanceof UserLoginActivity);
        assertEquals(0, pager.getCurrentItem());
        // leaving the login screen returns to the home tab
        login.get().finish();
        // Finishing alone runs no lifecycle callbacks under Robolectric; the controller runs them,
        // and idle(0) runs the work they post before tab 0 is checked.
        login.pause().stop().destroy();
        idle(0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());

        // A fresh account whose phone is typed below as the login name.
        String phone = Users.register().phone;
        tabs.getChildAt(3).performClick();
        final Activity loginScreen = Screen.next().get();
        ((TextView) loginScreen.findViewById(com.gm.login.R.id.et_user_login_user_name)).setText(phone);
        ((TextView) loginScreen.findViewById(com.gm.login.R.id.et_user_login_pwd)).setText("secret1");
        loginScreen.findViewById(com.gm.login.R.id.btn_login).performClick();
        // The login screen finishes only once the login succeeds; await keeps the looper running
        // until then.
        await(loginScreen::isFinishing);

        // Now logged in, the same tap starts nothing and switches the pager to page 3, with that
        // tab selected.
        tabs.getChildAt(3).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
