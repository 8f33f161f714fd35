package com.sytalio.bang.ui.tab_homepage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.gm.login.util.InputValidator;
import com.sytalio.bang.entity.home.HomeResp;
import com.sytalio.bang.entity.master.MasterItemModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import backend.StandInServer;
import testsupport.Screen;
import testsupport.TestBackend;
import testsupport.Users;

/** Accounts, fosters and pets made straight on the stand-in, and the screens of the home tab. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {
    protected StandInServer server;

    @Before
    public void startServer() {
        server = Screen.server();
    }

    /** A new account on the server: {uid, token, phone}. */
    protected String[] account() throws Exception {
        Users u = Users.register();
        return new String[] {u.uid, u.token, u.phone};
    }

    /** A call as the given account; returns the reply. */
    protected JSONObject call(String[] who, String path, JSONObject data) throws Exception {
        return new JSONObject(TestBackend.post("/vapp/" + path, data.toString(), who[0], who[1]));
    }

    /** A foster with a posted service (small dogs at price a day, a feature service); returns {uid, token, phone, masterId}. */
    protected String[] foster(String name, String city, String price) throws Exception {
        String[] who = account();
        int masterId = call(who, "become", new JSONObject().put("nickname", name).put("phone", who[2]).put("realname", name)
                .put("identity", "110101199001011234").put("identity_img", "id.png").put("type", 0).put("gender", 0))
                .getJSONObject("data").getInt("master_id");
        call(who, "post-service", new JSONObject().put("master_id", masterId).put("city", city).put("area", "朝阳区")
                .put("slogan", name + "的家").put("imgs", new JSONArray("[{img_id:'',image:''}]"))
                .put("prices", new JSONArray().put(new JSONObject().put("cat_id", 2).put("price", price)))
                .put("service", new JSONArray("[{type:1,ser_id:3,service_type:'日常照顾',service_name:'每日遛狗次数',edit_type:2,value:'2'},"
                        + "{type:2,ser_id:11,service_type:'特色服务',service_name:'上门接送',edit_type:4,value:'1'}]")));
        return new String[] {who[0], who[1], who[2], String.valueOf(masterId)};
    }

    /** A small dog of this account; returns its id. */
    protected int pet(String[] who, String name) throws Exception {
        return call(who, "updatepet", new JSONObject().put("pet_id", 0).put("name", name).put("breed", "泰迪").put("category", 2)
                .put("gender", 0).put("is_sterilize", 0).put("is_immune", 1)).getJSONObject("data").getInt("pet_id");
    }

    /** A finished order of user with the foster, commented with text. */
    protected void comment(String[] user, String[] foster, String text) throws Exception {
        String day = String.valueOf(System.currentTimeMillis() / 1000);
        int order = call(user, "reservation", new JSONObject().put("master_id", foster[3]).put("start_time", day).put("end_time", day)
                .put("pets", String.valueOf(pet(user, "球球")))).getJSONObject("data").getInt("order_id");
        server.payNotify(call(user, "pay", new JSONObject().put("order_id", order).put("pay_method", "wxpay"))
                .getJSONObject("data").getJSONObject("pay_info").getString("prepayId"));
        server.orders();
        call(user, "confirmpay", new JSONObject().put("order_id", order));
        call(user, "comment", new JSONObject().put("order_id", order).put("content", text));
    }

    /** The row of the master in a list as the user sees it (bound afresh), or null. */
    protected static View row(ListView list, String masterId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            MasterItemModel m = item instanceof HomeResp ? ((HomeResp) item).recommed : (MasterItemModel) item;
            if (m != null && String.valueOf(m.master_id).equals(masterId)) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        return null;
    }

    protected static void login(String[] who) {
        InputValidator.saveLogin(who[0], who[1]);
    }

    protected static ActivityController<? extends Activity> start(Class<? extends Activity> cls) {
        return Screen.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** A finger drag down the view (pull to refresh) or up it (pull to load more). */
    protected static void pull(View v, boolean up) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() * (up ? 0.9f : 0.1f), step = (up ? -1 : 1) * v.getHeight() / 12f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + 8 * step, 0));
    }

    protected static void await(BooleanSupplier cond) {
        assertTrue("timed out", Screen.idleUntil(cond));
    }
}
