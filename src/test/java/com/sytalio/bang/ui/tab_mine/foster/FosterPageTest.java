/*
 * Checks the foster's own page, reached through the status entry on my page. A customer's unpaid
 * reservation and a day off saved with /setday should show as a badge and in selectedDates. The
 * days-off flow opens the picker, adds one day, hands the picker's result back by hand, and
 * expects both the page and the server to hold both days. Each order entry should then open the
 * order list on the matching tab, the other entries should open their screens, and tv_go_user
 * should close the page.
 */
package com.sytalio.bang.ui.tab_mine.foster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screen.day;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.gm.date.select.CalendarPickerView;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.common.DateSelectActivity;
import com.sytalio.bang.ui.tab_mine.MinePageTest;
import com.sytalio.bang.views.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.StandInServer;
import backend.Store;
import testsupport.Screen;
import testsupport.TestBackend;
import testsupport.Users;

/** The foster page from my page: order badges, the days it takes no pets, and its entries. */
@RunWith(RobolectricTestRunner.class)
public class FosterPageTest {

    /**
     * Unlike MinePageTest.badge this takes the frame's last child, and isShown also needs every
     * ancestor to be visible.
     */
    static String badge(Activity a, int iconId) {
        ViewGroup frame = (ViewGroup) a.findViewById(iconId).getParent();
        View badge = frame.getChildAt(frame.getChildCount() - 1);
        return badge instanceof BadgeView && badge.isShown() ? ((BadgeView) badge).getText().toString() : "";
    }

    /**
     * Each call takes one start from the application's queue, so it must follow exactly one click
     * that starts an activity.
     */
    static String opened(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void fosterPageShowsBadgesSavesDaysOffAndOpensItsEntries() throws Exception {
        StandInServer server = TestBackend.start();
        Users foster = Users.foster();
        Users customer = Users.register();
        int masterId = foster.masterId();
        // day values are divided by 1000 because the server calls take seconds, while Date below
        // takes the same values in milliseconds.
        customer.reserve(foster, customer.pet("豆豆", "泰迪", 2), day(3) / 1000, day(4) / 1000);
        foster.call("/setday", "{master_id:" + masterId + ",forbid:['" + day(10) / 1000 + "']}");
        foster.signIn();

        View mine = MinePageTest.openMine();
        assertTrue(Screen.idleUntil(() -> ((android.widget.TextView) mine.findViewById(R.id.tv_become_foster)).getText().length() > 0));
        mine.findViewById(R.id.tv_become_foster).performClick();
        final FosterMineActivity page = (FosterMineActivity) Screen.next().get();
        // The one reservation is unpaid, so the unpaid badge is "1" and fostering stays empty; the
        // wait also covers the days off arriving.
        assertTrue(Screen.idleUntil(() -> badge(page, R.id.iv_order_wait_pay).equals("1") && !page.selectedDates.isEmpty()));
        assertEquals("", badge(page, R.id.iv_order_foster_mid));
        // selectedDates holds days as strings of seconds, here just the day-10 value sent with
        // /setday.
        assertEquals(Arrays.asList(String.valueOf(day(10) / 1000)), page.selectedDates);

        // days off: the picker opens with the saved day, one more is picked and saved with /setday
        page.findViewById(R.id.tv_setting_foster_time).performClick();
        ActivityController<? extends Activity> pickerScreen = Screen.next();
        final DateSelectActivity picker = (DateSelectActivity) pickerScreen.get();
        CalendarPickerView calendar = (CalendarPickerView) picker.findViewById(R.id.calendar_view);
        // The picker opens with the single saved day selected.
        assertEquals(1, calendar.getSelectedDates().size());
        assertTrue(calendar.selectDate(new java.util.Date(day(12))));
        ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.titlebar)).getChildAt(2)).getChildAt(0).performClick();
        assertTrue(Screen.idleUntil(picker::isFinishing));
        // The picker's result is not handed back on its own, so the test passes its result code
        // and intent to the page against the intent the page started for a result.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        pickerScreen.destroy();
        // The list keeps day 10 first and day 12 second, so its toString reads "[d10, d12]" in
        // seconds.
        String saved = day(10) / 1000 + ", " + day(12) / 1000;
        assertEquals("[" + saved + "]", page.selectedDates.toString());
        // Only the master with this masterId is checked; its forbid list must read the same as the
        // page's list.
        for (Store.Master m : server.masters()) {
            if (m.masterId == masterId) {
                assertEquals("[" + saved + "]", m.forbid.toString());
            }
        }

        // 订单, 待付款, 寄养中 and 待评价 open the foster's order list on their own tab
        int[] entries = {R.id.rl_look_order, R.id.fl_order_wait_pay, R.id.fl_order_foster_mid, R.id.fl_order_wait_comment};
        int[] tabs = {R.id.rbtn_order_all, R.id.rbtn_order_wait_pay, R.id.rbtn_order_foster_mid, R.id.rbtn_order_wait_comment};
        // Index i pairs an entry with a tab: i = 1 is the unpaid entry, which must open pager page
        // 1 with rbtn_order_wait_pay checked.
        for (int i = 0; i < entries.length; i++) {
            page.findViewById(entries[i]).performClick();
            Activity list = Screen.next().get();
            assertEquals(i, ((ViewPager) list.findViewById(R.id.vp_order_container)).getCurrentItem());
            assertEquals(tabs[i], ((RadioGroup) list.findViewById(R.id.rg_club_add_radiogroup)).getCheckedRadioButtonId());
        }
        assertEquals(".ui.become.PostServiceActivity_", opened(page, R.id.tv_setting_service));
        // Unlike the other targets, this class name has no trailing underscore.
        assertEquals(".ui.tab_mine.account.MyAccountActivity", opened(page, R.id.tv_recipient_account));
        assertEquals(".ui.tab_mine.info.MyInfoActivity_", opened(page, R.id.iv_user_icon));
        page.findViewById(R.id.tv_go_user).performClick();
        // tv_go_user finishes the page rather than starting a screen, so there is no started
        // activity to check.
        assertTrue(page.isFinishing());
    }
}
