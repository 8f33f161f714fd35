/*
 * Checks the server switch screen. Each of its three rows, when clicked, finishes the screen and
 * sets both the request base URL and the login module's base URL to a fixed pair. A home-feed
 * request is then sent through the shared network client and must come back as a parsed array,
 * which shows the chosen host answers. Next, every static String field of UrlConfig is blanked by
 * reflection, and the request base URL is reloaded from SettingPreference. Application.onCreate
 * then runs again, so both URLs have to come back from what was stored rather than from memory.
 */
package com.sytalio.bang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.gm.lib.data.SettingPreference;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.lib.model.ResultModel;
import com.gm.login.config.UrlConfig;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.home.HomeReq;
import com.sytalio.bang.entity.home.HomeResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import testsupport.Screen;

/** TestActivity's three rows each switch both base URLs, kept across a restart, and the next request goes to the chosen host. */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {

    @Test
    public void eachRowSwitchesBothUrlsAndTheNextRequestGoesThere() throws Exception {
        Screen.server();
        // nothing in the app opens the screen: it is exported, for the system to start
        Application app = RuntimeEnvironment.getApplication();
        // The manifest entry must be exported, because no code in the app starts this screen.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, TestActivity_.class), 0).exported);
        // rows[i] and urls[i] belong together: clicking row i must give request URL urls[i][0] and
        // login URL urls[i][1].
        int[] rows = {R.id.ll_official_url, R.id.ll_test_url, R.id.ll_test_ready_url};
        String[][] urls = {
                {"http://foster.petservice.example/vapp", "http://c.petservice.example/v1"},
                {"http://foster.home.petservice.example/vapp", "http://core.home.petservice.example/v1"},
                {"http://test.activity.petservice.example/vapp", "http://test.c.petservice.example/v1"}};
        for (int i = 0; i < rows.length; i++) {
            // A fresh instance is started on each pass, because the row click finishes the screen.
            Activity screen = Screen.start(new Intent(RuntimeEnvironment.getApplication(), TestActivity_.class)).get();
            screen.findViewById(rows[i]).performClick();
            assertTrue(screen.isFinishing());
            assertEquals(urls[i][0], AbsGMRequest.BaseUrl);
            assertEquals(urls[i][1], UrlConfig.getBaseUrl());

            // A one-slot array lets the anonymous handler record the outcome. Success stores the
            // HomeResp array and a network failure stores the ResultModel, so the instanceof check
            // below tells the two apart.
            final Object[] reply = new Object[1];
            HomeReq req = new HomeReq();
            req.page = 1;
            req.count = 20;
            GMNetRequest.getInstance().post(RuntimeEnvironment.getApplication(), req, new GMApiHandler<HomeResp[]>() {
                @Override
                public void onGMSuccess(HomeResp[] data) {
                    reply[0] = data;
                }

                @Override
                public void onNetFail(ResultModel result) {
                    reply[0] = result;
                }
            });
            // idleUntil runs the looper until a callback has filled the slot; a false result means
            // neither callback came.
            assertTrue(Screen.idleUntil(() -> reply[0] != null));
            assertTrue("reply from " + urls[i][0], reply[0] instanceof HomeResp[]);
            // The first feed item must have type 1, which shows the body came from the chosen host
            // and was parsed.
            assertEquals(1, ((HomeResp[]) reply[0])[0].type);

            // a new run of the app keeps the choice: what only lived in memory is gone, what was stored stays
            for (Field f : UrlConfig.class.getDeclaredFields()) {
                // Only static String fields are reset, and they are set to empty rather than null;
                // instance fields and fields of other types keep their values.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                    f.setAccessible(true);
                    f.set(null, "");
                }
            }
            // BaseUrl is refilled from SettingPreference before onCreate runs, so the assertions
            // after it only pass if the chosen URL was stored.
            AbsGMRequest.BaseUrl = SettingPreference.getInstance().getBaseUrl();
            RuntimeEnvironment.getApplication().onCreate();
            assertEquals(urls[i][0], AbsGMRequest.BaseUrl);
            assertEquals(urls[i][1], UrlConfig.getBaseUrl());
        }
    }
}
