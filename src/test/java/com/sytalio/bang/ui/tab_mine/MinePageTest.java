/*
 * Drives the mine tab of the main screen against the test backend. openMine starts MainActivity,
 * clicks the fourth bottom tab and returns the MineFragment's view. opened clicks an entry and
 * reads the next started activity. badge reads the BadgeView beside an icon. The first test seeds
 * a non-foster user with one unpaid and one paid order, then checks the status text, the badges,
 * the badge updates from a posted status event, where each entry leads and pull-to-refresh. The
 * second starts logged out and then posts a login event, expecting CheckNotifyService to start and
 * the verified foster status to show.
 */
package com.sytalio.bang.ui.tab_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.user.login.UserLoginActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.notify_chat.CheckNotifyService;
import com.sytalio.bang.ui.order.OrderStatusUtil;
import com.sytalio.bang.ui.main.MainActivity;
import com.sytalio.bang.views.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import testsupport.Screen;
import testsupport.TestBackend;
import testsupport.Users;

/** My page: the user's status and order badges from the stand-in, and where each entry leads. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    /** The mine tab opened in a main screen started for the logged-in user. */
    public static View openMine() {
        // The controller is not tracked, and nothing in this class destroys it.
        MainActivity main = (MainActivity) Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        ((ViewGroup) main.findViewById(R.id.ll_bottom_tabs)).getChildAt(3).performClick();
        // The fragment is found by type among those the manager holds; if none is a MineFragment
        // the test fails with "no mine tab".
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Each call pops one start from the application shadow's queue, so calls must follow clicks
     * one to one; if the click starts nothing, getNextStartedActivity returns null and this call
     * fails.
     */
    static String opened(View mine, int id) {
        mine.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName();
    }

    /**
     * The badge is taken as the second child of the icon's parent frame.
     */
    static String badge(View mine, int iconId) {
        View frame = (View) mine.findViewById(iconId).getParent();
        // With no second child, or one that is not a BadgeView or is not VISIBLE, the result is
        // "", so "" means no badge is shown; one unpaid order gives "1".
        View badge = frame instanceof ViewGroup && ((ViewGroup) frame).getChildCount() > 1 ? ((ViewGroup) frame).getChildAt(1) : null;
        return badge instanceof BadgeView && badge.getVisibility() == View.VISIBLE ? ((BadgeView) badge).getText().toString() : "";
    }

    @Test
    public void myPageShowsStatusAndOrderBadgesAndOpensItsEntries() throws Exception {
        TestBackend.start();
        Users foster = Users.foster();
        Users me = Users.login();
        int pet = me.pet("豆豆", "泰迪", 2);
        // currentTimeMillis divided by 1000 gives the seconds the reservation calls take; 86400 is
        // one day.
        long today = System.currentTimeMillis() / 1000;
        // This order for days 3 to 5 stays unpaid until near the end, while the one below is paid
        // at once, so the counts start as 1 unpaid and 1 fostering.
        int unpaid = me.reserve(foster, pet, today + 3 * 86400, today + 5 * 86400);
        me.pay(me.reserve(foster, pet, today, today + 86400));

        final View mine = openMine();
        final TextView status = (TextView) mine.findViewById(R.id.tv_become_foster);
        // Waits until both the status text and the unpaid badge are filled before asserting on
        // either.
        assertTrue(Screen.idleUntil(() -> status.getText().length() > 0 && badge(mine, R.id.iv_order_wait_pay).length() > 0));
        // me is an ordinary registered user, not a foster, so the status reads master_not_verify.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.master_not_verify), status.getText().toString());
        assertEquals("1", badge(mine, R.id.iv_order_wait_pay));
        assertEquals("1", badge(mine, R.id.iv_order_foster_mid));
        assertEquals("", badge(mine, R.id.iv_order_wait_comment));
        // an order screen moves an order from unpaid to fostering: the badges follow
        OrderStatusUtil.postStatusEvents(2, 0);
        // Checked with no idling between, so the posted event changes the badges at once: unpaid
        // goes from 1 to none and fostering from 1 to 2.
        assertEquals("", badge(mine, R.id.iv_order_wait_pay));
        assertEquals("2", badge(mine, R.id.iv_order_foster_mid));

        assertEquals(".ui.order.OrderListActivity_", opened(mine, R.id.rl_look_order));
        assertEquals(".ui.tab_mine.info.MyInfoActivity_", opened(mine, R.id.iv_user_icon));
        assertEquals(".ui.pet.PetListActivity_", opened(mine, R.id.tv_my_pets));
        assertEquals(".ui.become.BecomeMasterActivity_", opened(mine, R.id.tv_become_foster));
        assertEquals(".ui.setting.HelpCenterActivity_", opened(mine, R.id.tv_help_center));
        assertEquals(".ui.setting.FosterReadyActivity_", opened(mine, R.id.tv_foster_ready));
        // Child 2 of the title bar is its right-hand group, and that group's first child opens
        // settings.
        ViewGroup right = (ViewGroup) ((ViewGroup) mine.findViewById(R.id.title_bar)).getChildAt(2);
        right.getChildAt(0).performClick();
        assertEquals(".ui.setting.SettingActivity_", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName());

        // pulling the page down reloads the counts; once the last unpaid order is paid, its badge goes
        final PullToRefreshScrollView page = (PullToRefreshScrollView) mine.findViewById(R.id.sl_user_mine);
        Screen.pullDown(page);
        // Waiting for the refresh to end as well means the second pull below begins a fresh
        // refresh.
        assertTrue(Screen.idleUntil(() -> badge(mine, R.id.iv_order_wait_pay).equals("1") && !page.isRefreshing()));
        me.pay(unpaid);
        Screen.pullDown(page);
        assertTrue(Screen.idleUntil(() -> badge(mine, R.id.iv_order_wait_pay).isEmpty()));
        // Fostering is back to 1 because the reload takes the server's count, replacing the 2 set
        // earlier by the posted event alone.
        assertEquals("1", badge(mine, R.id.iv_order_foster_mid));
    }

    @Test
    public void myPageAppearsOnLoginAndStartsTheMessageCheck() throws Exception {
        TestBackend.start();
        // No user is logged in here, so opening the tab starts the login screen.
        final View mine = openMine();
        // not logged in: the tab asked for the login screen and shows no page of mine
        assertEquals(UserLoginActivity_.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // An empty fl_container means none of the mine page is shown yet.
        assertEquals(0, ((ViewGroup) mine.findViewById(R.id.fl_container)).getChildCount());

        Users.foster().signIn();
        // The user signs in through Users, not the login screen, so the success event is posted
        // directly.
        EventBus.getDefault().post(new LoginSuccessEvent());
        // The service start is checked right after posting, before any idling.
        assertEquals(CheckNotifyService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(Screen.idleUntil(() -> mine.findViewById(R.id.tv_become_foster) != null
                && ((TextView) mine.findViewById(R.id.tv_become_foster)).getText().toString().equals(RuntimeEnvironment.getApplication().getString(R.string.master_has_verify))));
        // For a verified foster the same status entry opens FosterMineActivity_, where it opened
        // BecomeMasterActivity_ for the plain user in the test above.
        assertEquals(".ui.tab_mine.foster.FosterMineActivity_", opened(mine, R.id.tv_become_foster));
    }
}
