package com.sytalio.bang.ui.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.login.util.InputValidator;
import com.sytalio.bang.util.MasterPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import backend.Store;
import testsupport.Screen;
import testsupport.TestBackend;
import testsupport.Users;

/** A tall screen (lists show all their rows), a customer with a pet, a foster with a posted service and an unpaid order between them, made on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public abstract class OrderTestBase {
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<ActivityController<? extends Activity>>();
    protected StandInServer server;
    protected JSONObject user, foster;
    protected int masterId, pet, orderId;

    @Before
    public void makeOrder() throws Exception {
        server = TestBackend.start();
        user = account();
        foster = account();
        masterId = call(foster, "/vapp/become", "{nickname:'阿福之家',phone:'13900000000',realname:'王芳',identity:'110101199001011234',"
                + "identity_img:'id.png',type:0,gender:0}").getInt("master_id");
        call(foster, "/vapp/post-service", "{master_id:" + masterId + ",imgs:[{img_id:'home.png'}],prices:[{cat_id:2,price:'50'}],city:'北京'}");
        pet = call(user, "/vapp/updatepet", "{pet_id:0,name:'豆豆',breed:'泰迪',category:2,gender:0,is_sterilize:0,is_immune:0}").getInt("pet_id");
        orderId = reserve(3);
    }

    /** A new two-day order of the pet starting in so many days (0: today, so fostering once paid). */
    protected int reserve(int inDays) throws Exception {
        long day = System.currentTimeMillis() / 1000 + 86400 * inDays;
        return call(user, "/vapp/reservation", "{master_id:" + masterId + ",pets:'" + pet + "',start_time:'" + day
                + "',end_time:'" + (day + 86400) + "',comments:'每天遛两次'}").getInt("order_id");
    }

    /** The user pays the order elsewhere and the payment provider tells the server. */
    protected void pay(int id) throws Exception {
        call(user, "/vapp/pay", "{order_id:" + id + ",pay_method:'alipaydirect'}");
        server.payNotify(order(id).tradeNo);
    }

    /** Logs in as the app does after login (for the foster also the master id the mine tab stores). */
    protected void loginAs(JSONObject account) throws Exception {
        TestBackend.start();
        InputValidator.saveLogin(account.getString("uid"), account.getString("token"));
        MasterPreference.getInstance().saveMasterId(account == foster ? String.valueOf(masterId) : "0");
    }

    private static JSONObject account() throws Exception {
        Users u = Users.register();
        return new JSONObject().put("uid", u.uid).put("token", u.token);
    }

    /** A request as the account's app sends it: uid and token beside the data. */
    protected static String reply(JSONObject account, String path, String data) throws Exception {
        return TestBackend.post(path, data, account.getString("uid"), account.getString("token"));
    }

    protected static JSONObject call(JSONObject account, String path, String data) throws Exception {
        return new JSONObject(reply(account, path, data)).optJSONObject("data");
    }

    /** The account's user on the stand-in. */
    protected Store.User held(JSONObject account) throws Exception {
        for (Store.User u : server.users()) {
            if (String.valueOf(u.uid).equals(account.getString("uid"))) {
                return u;
            }
        }
        return null;
    }

    protected Store.Order order(int id) {
        for (Store.Order o : server.orders()) {
            if (o.orderId == id) {
                return o;
            }
        }
        return null;
    }

    /** Starts the screen the app asked for last; it is destroyed after the test (it leaves the event bus). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() {
        ActivityController<? extends Activity> c = Screen.next();
        STARTED.add(c);
        return (T) c.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : STARTED) {
            c.pause().stop().destroy();
        }
        STARTED.clear();
    }

    /** The order list of one side opened on a tab, as the mine screens open it, once the tab shows this text. */
    protected static OrderListActivity orders(boolean isUser, int tab, String shown) throws InterruptedException {
        OrderListActivity.start(host(), isUser, tab);
        OrderListActivity list = next();
        await(() -> tab(list, tab).contains(shown));
        return list;
    }

    /** The user takes a moment: the app drops a request that a screen repeats within a second (a second tap). */
    protected static void pause() throws InterruptedException {
        Thread.sleep(1000);
    }

    protected static List<String> tab(OrderListActivity list, int tab) {
        return texts(list.fragments.get(tab).getView());
    }

    /** The texts shown in a view, those scrolled out of sight included. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        if (v != null && v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Taps the shown text: the click goes to it or to the nearest row around it that takes clicks; false if none. */
    protected static boolean click(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks a button of the open alert (its click goes through the looper). */
    protected static void answer(int which) {
        dialog().getButton(which).performClick();
        idle(0);
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper (frames included) until cond holds; fails after 20 s (the machine may be busy). */
    protected static void await(BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !cond.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }
}
