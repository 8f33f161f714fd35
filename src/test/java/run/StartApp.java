package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gm.lib.net.GMRequestConfig;
import com.gm.login.config.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.StandInServer;
import testsupport.Screen;

/**
 * The README's start command (not a test): the stand-in server on 127.0.0.1 (port 0, plus 80 for
 * the hosts the code names), the launcher activity from the manifest under Robolectric, the splash
 * handing over, and what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StandInServer server = StandInServer.start(0).alsoListen(80);
        try {
            GMRequestConfig.setRequestUrl(server.url("/vapp"));
            UrlConfig.setBaseUrl(server.url("/v1"));
            show(Screen.launch().get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Activity next = Screen.next().get();
            // lets the first screen's requests come back
            long end = System.currentTimeMillis() + 1500;
            Screen.idleUntil(() -> System.currentTimeMillis() > end);
            show(next);
        } finally {
            server.stop();
        }
    }

    static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : Screen.texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
