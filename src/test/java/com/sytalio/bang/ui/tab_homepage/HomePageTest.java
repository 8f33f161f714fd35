/*
 * Tests the home feed fragment of MainActivity against the test server. The first test checks that
 * a logged-out feed leads with a become-foster row and shows no collected rows. It then checks
 * that a login event brings in the user's collects, that a pull down shows a newly posted foster,
 * and that the become row goes once the user becomes a foster and the two events are posted. The
 * second test toggles the collect view on a row twice, checking the toast and the server's
 * collectors each time.
 */
package com.sytalio.bang.ui.tab_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.gm.login.model.event.LoginSuccessEvent;
import com.sytalio.bang.R;
import com.sytalio.bang.event.MasterInfoSubmittedEvent;
import com.sytalio.bang.event.MasterStateChangedEvent;
import com.sytalio.bang.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

/** The home feed: rows from /home, pull to refresh, reloads after login and after becoming a foster, collect on a row. */
public class HomePageTest extends HomeTestBase {

    /**
     * Assumes the home fragment is the first one the fragment manager holds.
     */
    static HomePageFragment home(MainActivity main) {
        return (HomePageFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * False both when the row is absent and when it shows as not collected.
     */
    static boolean collected(ListView list, String masterId) {
        View row = row(list, masterId);
        return row != null && row.findViewById(R.id.save_foster_view).isSelected();
    }

    @Test
    public void feedRefreshesAndReloadsAfterLoginAndAfterBecomingAFoster() throws Exception {
        String[] f = foster("小王", "北京市", "50");
        String[] u = account();
        // The collect exists on the server before the app starts logged out, so the feed must hide
        // it until login.
        call(u, "collect", new JSONObject().put("master_id", f[3]).put("type", 0));
        ActivityController<?> c = start(MainActivity.class);
        final ListView list = home((MainActivity) c.get()).getListView();
        await(() -> row(list, f[3]) != null);
        // logged out, no row shows as collected; the first row invites to become a foster
        assertFalse(collected(list, f[3]));
        // The first position after the header views is the first data row.
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("成为寄养家庭", ((android.widget.TextView) first.findViewById(R.id.tv_title)).getText().toString());

        // (the app drops a request repeated within 1 s: the user takes longer than that to log in)
        Thread.sleep(1000);
        login(u);
        // Storing credentials alone does not reload the feed; posting this event is what makes it
        // load again.
        EventBus.getDefault().post(new LoginSuccessEvent());
        await(() -> collected(list, f[3]));

        String[] g = foster("小李", "上海市", "60");
        Thread.sleep(1000);
        // A drag down from near the top of the list (up = false) starts a refresh.
        pull(home((MainActivity) c.get()).getView().findViewById(R.id.lvContent), false);
        await(() -> row(list, g[3]) != null);

        // the user becomes a foster: the "become" row goes and the feed reloads without it
        call(u, "become", new JSONObject().put("nickname", "我").put("phone", u[2]).put("realname", "我")
                .put("identity", "110101199001011234").put("identity_img", "id.png").put("type", 0).put("gender", 0));
        Thread.sleep(1000);
        EventBus.getDefault().post(new MasterInfoSubmittedEvent());
        EventBus.getDefault().post(new MasterStateChangedEvent());
        // Polls until the first data row is no longer of type 1.
        await(() -> ((com.sytalio.bang.entity.home.HomeResp) list.getAdapter().getItem(list.getHeaderViewsCount())).type != 1);
        // The reload keeps the other foster's row.
        assertTrue(row(list, g[3]) != null);
        c.pause().stop().destroy();
    }

    @Test
    public void collectOnARowTogglesTwice() throws Exception {
        String[] f = foster("小赵", "北京市", "40");
        String[] u = account();
        login(u);
        ActivityController<?> c = start(MainActivity.class);
        final ListView list = home((MainActivity) c.get()).getListView();
        await(() -> row(list, f[3]) != null);
        // The uid is parsed once so the lambdas compare it as an integer with the server's
        // collector ids.
        final int uid = Integer.parseInt(u[0]);

        row(list, f[3]).findViewById(R.id.save_foster_view).performClick();
        await(() -> collected(list, f[3]));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.masters().stream().anyMatch(m -> m.masterId == Integer.parseInt(f[3]) && m.collectors.contains(uid)));

        row(list, f[3]).findViewById(R.id.save_foster_view).performClick();
        await(() -> !collected(list, f[3]));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // After the second click, no master on the server keeps this user as a collector.
        assertFalse(server.masters().stream().anyMatch(m -> m.collectors.contains(uid)));
        c.pause().stop().destroy();
    }
}
