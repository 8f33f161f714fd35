/*
 * Drives the foster list screen in Robolectric against the test server that HomeTestBase fills.
 * The first test makes enough posted fosters in one city that the count is at least 23 and not a
 * multiple of 20. It then opens that city's row in the home feed and pulls up page by page until
 * the list stops offering load-more. The second test collects a foster, opens the collect list the
 * way the mine tab does, uncollects its only row, and follows the empty view back to the first
 * tab.
 */
package com.sytalio.bang.ui.tab_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.home.HomeResp;
import com.sytalio.bang.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import backend.Store;
import testsupport.Screen;

/** The foster list: a city row of the feed opens /masterlist with paging; the collect list empties and leads back home. */
public class FosterServiceListTest extends HomeTestBase {

    /**
     * The cast fails with a ClassCastException if the screen just started is some other activity.
     */
    static ListView list(Activity a) {
        return ((FosterServiceListActivity) a).listFragment.getListView();
    }

    @Test
    public void cityRowOpensTheListWhichPagesToTheEnd() throws Exception {
        // Adds fosters until the posted count is at least 23 and not a multiple of 20, so the last
        // page is short: from 0 posted it adds 23, giving pages of 20 and 3; from 40 posted it
        // adds one, giving 41.
        while (server.masters().stream().filter(m -> m.posted).count() < 23
                || server.masters().stream().filter(m -> m.posted).count() % 20 == 0) {
            // The name includes the master count, so each foster is distinct; all share one city,
            // so one feed row leads to all of them.
            foster("家" + server.masters().size(), "杭州市", "30");
        }
        // The total is taken before any screen starts and gives the expected row count of the last
        // page.
        final int posted = (int) server.masters().stream().filter(m -> m.posted).count();
        ActivityController<?> c = start(MainActivity.class);
        final ListView feed = HomePageTest.home((MainActivity) c.get()).getListView();
        await(() -> feed.getAdapter().getCount() > 3);
        for (int i = 0; i < feed.getAdapter().getCount(); i++) {
            Object item = feed.getAdapter().getItem(i);
            // Only type 0 rows whose location title is the city are clicked, on a row bound afresh
            // with no recycled view.
            if (item instanceof HomeResp && ((HomeResp) item).type == 0 && "杭州市".equals(((HomeResp) item).location.title)) {
                feed.getAdapter().getView(i, null, feed).findViewById(R.id.fl_root).performClick();
            }
        }
        final Activity a = Screen.next().get();
        assertEquals("杭州市", ((FosterServiceListActivity) a).titleBar.getTitleTextButton().getText().toString());
        final ListView list = list(a);
        // Header and footer views are subtracted because the adapter counts them too, so only data
        // rows are compared with the page size.
        await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 20);
        PullToRefreshBase<?> refresh = (PullToRefreshBase<?>) a.findViewById(R.id.lvContent);
        // Pages while the list allows pulling both ways, capped at page 9 so the test cannot loop
        // forever; with 23 posted, page 2 wants min(23, 40) = 23.
        for (int page = 2; refresh.getMode() == PullToRefreshBase.Mode.BOTH && page < 10; page++) {
            final int want = Math.min(posted, page * 20);
            // Scrolls half a height at a time, at most 200 times, until the last item shows, so
            // the pull-up starts at the list's end.
            for (int i = 0; i < 200 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
                list.scrollListBy(list.getHeight() / 2);
            }
            pull(refresh, true);
            await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == want);
        }
        // After the short last page, only pull to refresh remains.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, refresh.getMode());
        c.pause().stop().destroy();
    }

    @Test
    public void collectListEmptiesAndLeadsBackToTheHomeTab() throws Exception {
        String[] f = foster("小周", "北京市", "45");
        String[] u = account();
        // The collect is made directly on the server with the user's token, before the app is
        // logged in.
        call(u, "collect", new JSONObject().put("master_id", f[3]).put("type", 0));
        login(u);
        ActivityController<?> c = start(MainActivity.class);
        MainActivity main = (MainActivity) c.get();
        ((ViewGroup) main.findViewById(R.id.ll_bottom_tabs)).getChildAt(3).performClick();
        final ViewPager pager = (ViewPager) main.findViewById(R.id.vp_main);
        assertEquals(3, pager.getCurrentItem());
        // the mine tab opens the collect list this way
        FosterServiceListActivity.start(main, 1);
        final Activity a = Screen.next().get();
        assertEquals("我的收藏", ((FosterServiceListActivity) a).titleBar.getTitleTextButton().getText().toString());
        final ListView list = list(a);
        await(() -> row(list, f[3]) != null);
        // The selected state of the collect view marks a collected row.
        assertTrue(row(list, f[3]).findViewById(R.id.save_foster_view).isSelected());

        row(list, f[3]).findViewById(R.id.save_foster_view).performClick();
        await(() -> row(list, f[3]) == null);
        // Checks the server too: no master keeps this user's id among its collectors.
        assertTrue(server.masters().stream().noneMatch(m -> m.collectors.contains(Integer.parseInt(u[0]))));
        View empty = list.getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The empty view's button is expected to finish the list and return the main pager to item
        // 0.
        empty.findViewById(R.id.btn_store_empty_find).performClick();
        assertTrue(a.isFinishing());
        assertEquals(0, pager.getCurrentItem());
        c.pause().stop().destroy();
    }
}
