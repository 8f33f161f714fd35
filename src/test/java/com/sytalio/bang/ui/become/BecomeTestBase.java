package com.sytalio.bang.ui.become;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screen.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gm.login.util.InputValidator;
import com.gm.photo.MediaStoreProvider;
import com.sytalio.bang.util.PostServiceCache;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import backend.Store;
import testsupport.Screen;
import testsupport.TestBackend;

/** A user made on the stand-in, screens started as the app starts them and closed after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class BecomeTestBase {
    protected StandInServer server;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        server = TestBackend.start();
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** A QQ user (no phone yet), logged in as the app stores a login, after the last one logged off. */
    protected Store.User newUser() throws Exception {
        PostServiceCache.clearPostServiceReq();
        JSONObject d = new JSONObject(TestBackend.post("/v1/plat-register",
                "{\"plat\":\"qq\",\"openid\":\"B" + System.nanoTime() + "\",\"type\":1}")).getJSONObject("data");
        InputValidator.saveLogin(d.getString("uid"), d.getString("token"));
        return user(d.getInt("uid"));
    }

    protected Store.User user(int uid) {
        for (Store.User u : server.users()) {
            if (u.uid == uid) {
                return u;
            }
        }
        return null;
    }

    protected Store.Master master(int masterId) {
        for (Store.Master m : server.masters()) {
            if (m.masterId == masterId) {
                return m;
            }
        }
        return null;
    }

    /**
     * Starts a screen with the stand-in held until its first frame is drawn, so a loading popup
     * is up before the reply that closes it (as on a device, where a frame takes less than a request).
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        ActivityController<? extends Activity> c;
        synchronized (ReflectionHelpers.<Object>getField(server, "store")) {
            c = Screen.start(intent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        opened.add(c);
        return (T) c.get();
    }

    /** Destroys the screens that finished, as the system does next. */
    protected void closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(opened)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                opened.remove(c);
            }
        }
    }

    /** A screen of the app to start others from. */
    protected Activity host() {
        return open(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    protected <T extends Activity> T next() {
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    protected static void await(BooleanSupplier cond) {
        assertTrue("timed out", Screen.idleUntil(cond));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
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

    /** Clicks the nearest clickable view around the visible text. */
    protected static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Answers the photo chooser the screen opened with a picture taken by the camera. */
    protected static void takePhoto(Activity a, int color) throws Exception {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        MediaStoreProvider.writeImage(new File(output.getPath()), 60, 40, color, Color.WHITE);
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }
}
