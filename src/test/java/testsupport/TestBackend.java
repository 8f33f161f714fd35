package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gm.base.app.AppContext;
import com.gm.lib.data.UserPreference;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMRequestConfig;
import com.gm.lib.net.NetDealUtil;
import com.gm.login.config.UrlConfig;
import com.gm.net.client.BaseHttpClient;
import com.loopj.android.http.AsyncHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import de.greenrobot.event.EventBus;

/** Shared test plumbing: the stand-in server, base URLs, looper idling, starting the next screen. */
public final class TestBackend {
    private static StandInServer server;

    /**
     * Starts the server once, points the app at it and logs out whoever was logged in. Screens of
     * earlier tests stay registered on the default EventBus and earlier requests stay in
     * NetDealUtil's repeat check, and their requests may still be in flight, their replies still
     * to reach the main looper (an earlier user's info would store its uid again); a new bus, an
     * empty check and a new HTTP client keep tests apart, and the replies that got through are
     * dropped, as a new run of the app would never see them.
     */
    public static StandInServer start() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        AppContext.init(RuntimeEnvironment.getApplication());
        GMRequestConfig.setRequestUrl(server.url("/vapp"));
        AbsGMRequest.BaseUrl = server.url("/vapp");
        UrlConfig.setBaseUrl(server.url("/v1"));
        BaseHttpClient.client.cancelAllRequests(true);
        BaseHttpClient.client.getHttpClient().getConnectionManager().shutdown();
        ExecutorService requests = BaseHttpClient.client.getThreadPool();
        requests.shutdownNow();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            requests.awaitTermination(20, TimeUnit.SECONDS);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        Shadow.<ShadowPausedMessageQueue>extract(Looper.getMainLooper().getQueue()).reset();
        BaseHttpClient.client = new AsyncHttpClient();
        UserPreference.getInstance().clearSharedPrefs();
        NetDealUtil.clearNetMap();
        return server;
    }

    /** Idles the main looper until cond holds; false after 10 s. */
    public static boolean idleUntil(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Creates and shows the activity the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts {data: dataJson} straight to the server (test setup) and returns the reply text. */
    public static String post(String path, String dataJson) throws Exception {
        return post(path, dataJson, "", "");
    }

    /** The same as the user with this uid and token. */
    public static String post(String path, String dataJson, String uid, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url(path)).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"uid\":\"" + uid + "\",\"token\":\"" + token + "\",\"data\":" + dataJson + "}").getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                body.write(b, 0, n);
            }
        }
        return body.toString("UTF-8");
    }
}
