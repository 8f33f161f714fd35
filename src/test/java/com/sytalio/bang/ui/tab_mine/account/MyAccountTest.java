/*
 * Tests the payout account screen reached from the foster page. A foster gets one paid and
 * confirmed order from a customer, signs in, and has its master id saved as the app's preference.
 * The first visit fills in the name and account, saves them, and checks the toast, the closed
 * dialog and the account on the server. The second visit must show the income and the saved
 * account read-only, with no save button.
 */
package com.sytalio.bang.ui.tab_mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_mine.foster.FosterMineActivity;
import com.sytalio.bang.util.MasterPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;
import backend.Store;
import testsupport.Screen;
import testsupport.TestBackend;
import testsupport.Users;

/** My account from the foster page: no payout account yet, creating one, then the income it shows. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * A bare Activity serves only as the context to start FosterMineActivity; the two Screen.next
     * calls take the foster page first and then the account screen its entry opens.
     */
    static MyAccountActivity openAccount() {
        FosterMineActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        Screen.next().get().findViewById(R.id.tv_recipient_account).performClick();
        return (MyAccountActivity) Screen.next().get();
    }

    @Test
    public void accountIsCreatedAndThenShowsTheIncome() throws Exception {
        StandInServer server = TestBackend.start();
        Users foster = Users.foster();
        Users customer = Users.register();
        long today = System.currentTimeMillis() / 1000;
        int order = customer.reserve(foster, customer.pet("豆豆", "泰迪", 2), today, today + 86400);
        // Paying and then confirming the order gives the foster the income that the second visit
        // expects to show as 100.
        customer.pay(order);
        customer.call("/confirmpay", "{order_id:" + order + "}");
        foster.signIn();
        // as my page stores it when it loads a foster's info
        MasterPreference.getInstance().saveMasterId(String.valueOf(foster.masterId()));

        final MyAccountActivity account = openAccount();
        // A non-null saveButton means the screen built the form for a foster with no account yet.
        assertTrue(Screen.idleUntil(() -> account.saveButton != null));
        ((TextView) account.findViewById(R.id.edit_account_name)).setText("王芳");
        ((TextView) account.findViewById(R.id.edit_account)).setText("wangfang@example.com");
        account.saveButton.performClick();
        // A successful save closes the screen, so the test waits for it to finish.
        assertTrue(Screen.idleUntil(account::isFinishing));
        assertEquals(account.getString(R.string.add_account_success), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Server uids are compared as strings with foster.uid; if no user matched, the loop would
        // assert nothing.
        for (Store.User u : server.users()) {
            if (String.valueOf(u.uid).equals(foster.uid)) {
                assertEquals("王芳 wangfang@example.com", u.accountName + " " + u.accountNumber);
            }
        }

        // A fresh screen is opened so that it loads the account now stored on the server.
        final MyAccountActivity again = openAccount();
        assertTrue(Screen.idleUntil(() -> again.findViewById(R.id.tv_account_count) != null));
        assertEquals("100", ((TextView) again.findViewById(R.id.tv_account_count)).getText().toString());
        assertEquals("王芳", ((TextView) again.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals("wangfang@example.com", ((TextView) again.findViewById(R.id.tv_ali_account)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_account_revenue).getVisibility());
        // With an account already saved the form is never built, so saveButton stays null.
        assertEquals(null, again.saveButton);
    }
}
