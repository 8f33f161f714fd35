package com.sytalio.bang.ui.tab_message;

import static org.junit.Assert.assertTrue;
import static testsupport.Screen.find;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.gm.login.util.InputValidator;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import testsupport.Screen;
import testsupport.Users;

/** Two users made on the stand-in; the other one writes through the message host, the app runs as the first. */
@RunWith(RobolectricTestRunner.class)
public abstract class MessageTestBase {
    protected StandInServer server;
    protected final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

    @Before
    public void startServer() throws InterruptedException {
        // port 80 may be held for a while by another test run on this machine
        for (int i = 0; server == null; i++) {
            try {
                server = Screen.server();
            } catch (java.io.UncheckedIOException e) {
                if (i > 600) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void destroyScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    /** Registers a user on the stand-in: {uid, token, nickname}. */
    protected String[] user() throws Exception {
        Users u = Users.register();
        return new String[]{u.uid, u.token, "用户" + u.phone.substring(7)};
    }

    /** Logs in as the app does after login (uid and token stored). */
    protected static void login(String[] u) {
        InputValidator.saveLogin(u[0], u[1]);
    }

    /** What the user does from another phone: a call to the message host as user u. */
    protected static JSONObject as(String[] u, String path, String dataJson) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://messages.example/v2" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"uid\":\"" + u[0] + "\",\"token\":\"" + u[1] + "\",\"data\":" + dataJson + "}").getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                body.write(b, 0, n);
            }
        }
        return new JSONObject(body.toString("UTF-8"));
    }

    protected static String send(String[] from, String[] to, String text) throws Exception {
        return as(from, "/createmsg", new JSONObject().put("user_id", to[0]).put("message", text).toString())
                .getJSONObject("data").getString("pmid");
    }

    /** The text of the newest message the stand-in holds. */
    protected String lastMessage() {
        List<backend.Store.Message> all = server.messages();
        return all.isEmpty() ? "" : all.get(all.size() - 1).message;
    }

    /** The main screen with the message tab chosen. */
    protected MainActivity messageTab() {
        ActivityController<MainActivity> c = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tab(c.get()).getChildAt(0).performClick();
        // the pager scrolls to the tab as frames are drawn
        android.view.View decor = c.get().getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            decor.draw(canvas);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        return c.get();
    }

    /** The message tab: its TabView and, beside it, the red dot (BadgeView). */
    protected static ViewGroup tab(MainActivity main) {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.ll_bottom_tabs)).getChildAt(2);
    }

    @SuppressWarnings("unchecked")
    protected <T extends android.app.Activity> ActivityController<T> start(Intent intent) {
        ActivityController<T> c = (ActivityController<T>) Screen.start(intent);
        started.add(c);
        return c;
    }

    @SuppressWarnings("unchecked")
    protected <T extends android.app.Activity> T next() {
        ActivityController<T> c = (ActivityController<T>) Screen.next();
        started.add(c);
        return c.get();
    }

    /** The list row that shows text. */
    protected static View row(android.app.Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.widget.ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks (or long-clicks) the row that shows text, as a finger would. */
    protected static void clickRow(android.app.Activity a, String text, boolean longClick) {
        View v = row(a, text);
        android.widget.ListView list = (android.widget.ListView) v.getParent();
        int position = list.getPositionForView(v);
        if (longClick) {
            list.getOnItemLongClickListener().onItemLongClick(list, v, position, position);
        } else {
            list.performItemClick(v, position, position);
        }
    }

    /** A user's pause: the app drops a repeat of its last request made within 1 s. */
    protected static void userPause() throws InterruptedException {
        Thread.sleep(1000);
    }

    protected static void await(BooleanSupplier cond) {
        assertTrue("timed out", Screen.idleUntil(cond));
    }
}
