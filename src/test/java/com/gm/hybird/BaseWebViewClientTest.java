/*
 * Exercises the hybrid web layer in one Robolectric test, using a ProgressWebView with a
 * BaseWebViewClient and a HyBirdChromeClient. It checks that an http link is loaded into the same
 * view and that progress updates show the bar until 100 hides it. It also checks that app-scheme
 * URLs are routed by action name to a registered JsBridgeHandler, whose reply comes back as a
 * javascript call to the page's callback, and that an unknown action gets an error reply. Finally,
 * a mailto link must start a composer activity carrying the address and subject.
 */
package com.gm.hybird;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;

import com.gm.hybird.base.BaseWebViewClient;
import com.gm.hybird.base.HyBirdChromeClient;
import com.gm.hybird.bridge.JsBridgeHandler;
import com.gm.hybird.widget.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewClientTest {

    /** A bridge action as the app writes them: "greet" answers the page with the name it was sent. */
    static class GreetHandler extends JsBridgeHandler<Map> {
        GreetHandler(Activity activity, WebView webView) {
            super(activity, webView);
        }

        @Override
        public String getActionName() {
            return "greet";
        }

        @Override
        public Class getHandleClass2() {
            return Map.class;
        }

        @Override
        public boolean handleData(Map data) {
            // Code 0 and the message come back to the page as {"code":0,"message":...}, as
            // asserted below.
            respond(0, "hello " + data.get("name"));
            return true;
        }
    }

    @Test
    public void pageLoadsWithProgressAndAppSchemeUrlsReachTheirHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressWebView webView = new ProgressWebView(activity, null);
        activity.setContentView(webView);
        BaseWebViewClient client = new BaseWebViewClient(activity, webView) {
            @Override
            public boolean handleUrl(String url) {
                // Returning false leaves every URL to the base client's own routing.
                return false;
            }
        };
        client.registerHandler(new GreetHandler(activity, webView));
        HyBirdChromeClient chromeClient = new HyBirdChromeClient(activity);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);

        // True means the client took over the load and put the URL into this same view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://h5.example/index.html"));
        assertEquals("http://h5.example/index.html", shadowOf(webView).getLastLoadedUrl());
        chromeClient.onProgressChanged(webView, 40);
        assertEquals(40, webView.getProgressBar().getProgress());
        assertEquals(View.VISIBLE, webView.getProgressBar().getVisibility());
        chromeClient.onProgressChanged(webView, 100);
        assertEquals(View.GONE, webView.getProgressBar().getVisibility());

        // param is percent-encoded JSON carrying the name Tom, and callback names the page
        // function that receives the reply.
        assertTrue(client.shouldOverrideUrlLoading(webView, "://greet?callback=onGreet&param=%7B%22name%22%3A%22Tom%22%7D"));
        assertEquals("javascript:gm['onGreet']({\"code\":0,\"message\":\"hello Tom\"});", shadowOf(webView).getLastLoadedUrl());

        assertTrue(client.shouldOverrideUrlLoading(webView, "://unknown?callback=cb"));
        // An unregistered action is answered with code 20000 and the action name as the message.
        assertEquals("javascript:gm['cb']({\"code\":20000,\"message\":\"unknown\"});", shadowOf(webView).getLastLoadedUrl());

        // a mail link opens the composer with its address and subject
        ComponentName composer = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        sendTo.addDataScheme("mailto");
        // Registers a fake activity with a mailto SENDTO filter so the mail intent resolves under
        // Robolectric.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(composer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(composer, sendTo);
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:care@example.com?subject=Hi"));
        // The address arrives as an array extra and the subject is taken from the query.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new String[]{"care@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
