/*
 * Base class for the login-screen tests. Each test starts the backend through TestBackend and
 * makes accounts by posting straight to its endpoints. It then drives real screens by setting
 * text, clicking views and reading toasts. Activities the app starts are picked up with
 * TestBackend.startNext, and asynchronous replies are waited for with await, which fails the test
 * on timeout.
 */
package com.gm.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.gm.login.user.login.UserLoginActivity;
import com.gm.login.util.InputValidator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StandInServer;
import testsupport.TestBackend;

/** Server, accounts made straight on the server, and typing/clicking on a screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class LoginTestBase {
    /**
     * A counter added into newPhone so that numbers made within the same microsecond still differ.
     */
    private static int phones;
    protected StandInServer server;

    @Before
    public void startServer() {
        server = TestBackend.start();
    }

    protected static String newPhone() {
        // Produces 1380 followed by seven digits: the microsecond clock plus the counter, taken
        // modulo 10^7 and zero-padded. For example, a sum ending in 0000042 gives 13800000042.
        return String.format("1380%07d", (System.nanoTime() / 1000 + ++phones) % 10000000);
    }

    /** Registers an account on the server (SMS code read from it) and returns its uid. */
    protected String register(String phone, String password) throws Exception {
        // The phone endpoint hands out a vid first. The SMS code is then read from the server's
        // own record, so registration needs these two calls in this order.
        String vid = data(TestBackend.post("/v1/phone/" + phone, "{}")).getString("vid");
        String reply = TestBackend.post("/v1/register", new JSONObject().put("phone", phone).put("password", password)
                .put("vid", vid).put("code", server.smsCode(phone)).toString());
        return data(reply).getString("uid");
    }

    /** Registers and logs in as the app does (uid and token stored). */
    protected String registerAndLogin(String phone, String password) throws Exception {
        register(phone, password);
        JSONObject login = data(TestBackend.post("/v1/login",
                new JSONObject().put("phone_username", phone).put("password", password).toString()));
        // Stores uid and token as the app does after a login, so later screens see a logged-in
        // user.
        InputValidator.saveLogin(login.getString("uid"), login.getString("token"));
        return login.getString("uid");
    }

    /**
     * Expects the payload wrapped in a data object; a reply without one makes getJSONObject throw.
     */
    protected static JSONObject data(String reply) throws Exception {
        return new JSONObject(reply).getJSONObject("data");
    }

    /** A screen of the app to start others from. */
    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    protected static UserLoginActivity openLogin() {
        // start only launches the screen from the host activity, and startNext then returns the
        // activity that was started.
        UserLoginActivity.start(host());
        return TestBackend.startNext();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static void await(BooleanSupplier cond) {
        // idleUntil returns false on timeout, and that becomes an assertion failure with the
        // message timed out.
        assertTrue("timed out", TestBackend.idleUntil(cond));
    }
}
