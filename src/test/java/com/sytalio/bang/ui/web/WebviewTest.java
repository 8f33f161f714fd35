/*
 * Drives WebviewActivity from the help center and checks how a page talks to the app. Each test
 * opens a help entry by its title, takes the web screen that entry started, and then feeds
 * app-scheme URLs to the view's WebViewClient through call(). The reply the app sends back to the
 * page is read as the last URL the view loaded. Screens the app asks for are read from
 * Robolectric's queue of started activities, and each poll removes the intent it returns. The
 * helpers host(), next(), clickText, type, await, newUser, open and toast are inherited.
 */
package com.sytalio.bang.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gm.login.user.login.UserLoginActivity;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.become.BecomeMasterActivity_;
import com.sytalio.bang.ui.become.BecomeTestBase;
import com.sytalio.bang.ui.main.MainActivity;
import com.sytalio.bang.ui.setting.HelpCenterActivity;
import com.sytalio.bang.ui.tab_homepage.FosterServiceDetailActivity;
import com.sytalio.bang.ui.tab_homepage.FosterServiceListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Users;

public class WebviewTest extends BecomeTestBase {

    /**
     * Starts the help center on the host activity, clicks the entry whose text is the title, and
     * returns the screen that the click started.
     */
    WebviewActivity openFromHelpCenter(String title) {
        HelpCenterActivity.start(host());
        Activity help = next();
        clickText(help, title);
        return next();
    }

    /** What the page asks of the app: an app-scheme URL with an action, a callback and a JSON param. */
    static String call(WebviewActivity web, String action, String param) {
        WebView view = web.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The URL has no scheme before "://", and the param is percent-encoded. For example, pay
        // with "{}" gives "://pay?callback=cb&param=%7B%7D".
        String url = "://" + action + "?callback=cb" + (param == null ? "" : "&param=" + Uri.encode(param));
        // A true result means the client took the call itself rather than letting the view load
        // the URL.
        assertTrue(client.shouldOverrideUrlLoading(view, url));
        // Replies are javascript: URLs that call gm['cb']. An action that sends no reply leaves an
        // earlier URL here, so only the toast and pay checks read this value.
        return shadowOf(view).getLastLoadedUrl();
    }

    static String started() {
        // Polling removes the intent from the queue; the result is null when nothing was started
        // since the last poll.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void aHelpPageOpensWithItsTitle() throws Exception {
        WebviewActivity web = openFromHelpCenter("如何预约寄养");
        assertEquals("如何预约寄养", web.titleBar.getTitleTextButton().getText().toString());
        assertEquals("http://news.petservice.example/help-reserve.html", web.url);
    }

    @Test
    public void aLoginFromThePageLoadsItAgain() throws Exception {
        Users user = Users.register();
        WebviewActivity web = openFromHelpCenter("如何预约寄养");
        // The first queued intent is the web screen itself, and its data is the page URL. Polling
        // it also clears the queue, so the check after login sees only the reload.
        assertEquals(web.url, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        call(web, "login", null);
        Activity login = next();
        type(login, com.gm.login.R.id.et_user_login_user_name, user.phone);
        type(login, com.gm.login.R.id.et_user_login_pwd, "secret1");
        login.findViewById(com.gm.login.R.id.btn_login).performClick();
        // The login reply arrives asynchronously, so this waits for any started activity and then
        // expects the page to be opened again with the same URL.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(web.url, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePagesAppCallsReachTheirHandlers() throws Exception {
        newUser();
        // MainActivity is opened first so that the later "home" call has a pager to switch.
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        WebviewActivity web = openFromHelpCenter("如何付款与退款");
        // Drops the web screen's own intent so that started() sees only the intents these calls
        // cause.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        call(web, "title", "{\"visible\":false}");
        assertEquals(View.GONE, web.titleBar.getVisibility());
        call(web, "title", "{\"visible\":true}");
        assertEquals(View.VISIBLE, web.titleBar.getVisibility());

        call(web, "toast", "{\"message\":\"已复制\"}");
        assertEquals("已复制", toast());
        // Without a param, toast answers through the callback with code 10001 instead of showing
        // anything.
        assertEquals("javascript:gm['cb']({\"code\":10001,\"message\":\"message有异常\"});", call(web, "toast", null));
        assertEquals("javascript:gm['cb']({\"code\":10001,\"message\":\"支付id有异常\"});", call(web, "pay", "{}"));

        call(web, "masterdetail", "{\"masterId\":\"7\"}");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FosterServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The string masterId "7" reaches the detail screen as the int extra "masterID".
        assertEquals(7, detail.getIntExtra("masterID", 0));
        call(web, "masterlist", "{}");
        assertEquals(FosterServiceListActivity.class.getName(), started());
        call(web, "login", null);
        // The started class is UserLoginActivity's name with "_" appended, in the same way that
        // BecomeMasterActivity_ is used below.
        assertEquals(UserLoginActivity.class.getName() + "_", started());
        call(web, "becomemaster", null);
        assertEquals(BecomeMasterActivity_.class.getName(), started());
        call(web, "callservice", null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissing here matters because the share check below reads the latest dialog. If share
        // showed none, a still-showing call-service dialog would pass that check.
        ShadowDialog.getLatestDialog().dismiss();
        call(web, "share", "{\"url\":\"http://news.petservice.example/a.html\",\"title\":\"寄养\"}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // home: the main screen shows the tab asked for and the page closes
        call(web, "home", "{\"tab\":\"1\"}");
        // The tab arrives as the string "1" and selects pager item 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(web.isFinishing());
    }
}
