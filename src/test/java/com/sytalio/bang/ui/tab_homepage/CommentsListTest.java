/*
 * Tests for the comment list hosted in BlackCommonActivity, using the HomeTestBase helpers to
 * create fosters, accounts and comments. comments takes the list of the first fragment, and rows
 * counts data rows without header and footer. One test pages from 20 to 21 rows; the other checks
 * the empty prompt and a network failure that a reload recovers from.
 */
package com.sytalio.bang.ui.tab_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.gm.lib.net.AbsGMRequest;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.common.BlackCommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testsupport.Screen;

/** The comment list: opened from the detail's comments, paged by /commentlist; its empty and network prompts. */
public class CommentsListTest extends HomeTestBase {

    /**
     * Assumes fragment 0 is the CommentsListFragment.
     */
    static ListView comments(Activity a) {
        return ((CommentsListFragment) ((BlackCommonActivity) a).getSupportFragmentManager().getFragments().get(0)).getListView();
    }

    /**
     * A plain set-up activity to start the screens under test from.
     */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * For example, an adapter count of 22 with one header and one footer gives 20 rows.
     */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void detailCommentsOpenTheListWhichPagesOn() throws Exception {
        String[] f = foster("小吴", "北京市", "35");
        String[] u = account();
        // 21 comments, one more than the first page of 20 asserted below.
        for (int i = 0; i < 21; i++) {
            comment(u, f, "评价" + i);
        }
        login(account());
        FosterServiceDetailActivity.start(host(), Integer.parseInt(f[3]));
        ActivityController<?> c = Screen.next();
        final Activity detail = c.get();
        // The detail is loaded once its reserve button is visible.
        await(() -> detail.findViewById(R.id.btn_once_reserve).getVisibility() == android.view.View.VISIBLE);
        detail.findViewById(R.id.btn_see_more).performClick();
        final Activity a = Screen.next().get();
        assertEquals("21条点评", ((android.widget.TextView) a.findViewById(R.id.title_des)).getText().toString());
        final ListView list = comments(a);
        await(() -> rows(list) == 20);
        assertTrue(Screen.texts(a).contains("评价20"));
        // Scrolls half a screen at a time to the last row, at most 200 times, so the pull below
        // comes from the end of the list.
        for (int i = 0; i < 200 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        pull(a.findViewById(R.id.lvContent), true);
        await(() -> rows(list) == 21);
        // Runs the detail controller through its lifecycle so it does not outlive the test.
        c.pause().stop().destroy();
    }

    @Test
    public void emptyAndNetworkPromptsAndReload() throws Exception {
        String[] f = foster("小郑", "北京市", "35");
        BlackCommonActivity.start(host(), 1, 1, Integer.parseInt(f[3]), 0);
        final Activity empty = Screen.next().get();
        await(() -> Screen.texts(empty).contains("没有更多数据了"));
        assertTrue(Screen.texts(empty).contains("评价"));

        comment(account(), f, "很负责");
        String base = AbsGMRequest.BaseUrl;
        // Port 1 on localhost refuses the connection, which brings up the network prompt. BaseUrl
        // is restored before the reload so the reload succeeds, and again in finally so a failed
        // wait does not affect other tests.
        AbsGMRequest.BaseUrl = "http://127.0.0.1:1/vapp";
        try {
            BlackCommonActivity.start(host(), 1, 1, Integer.parseInt(f[3]), 1);
            final Activity a = Screen.next().get();
            await(() -> Screen.texts(a).contains("网络连接失败"));
            AbsGMRequest.BaseUrl = base;
            a.findViewById(R.id.exception_prompt_btn).performClick();
            await(() -> Screen.texts(a).contains("很负责"));
        } finally {
            AbsGMRequest.BaseUrl = base;
        }
    }
}
