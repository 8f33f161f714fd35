package com.sytalio.bang.ui.tab_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import testsupport.Screen;

/** The foster detail from a feed row: master, services, prices, comments, collect, location. */
public class ServiceDetailTest extends HomeTestBase {

    @Test
    public void rowOpensTheDetailWhoseCollectTheFeedFollows() throws Exception {
        String[] f = foster("小陈", "北京市", "55");
        comment(account(), f, "照顾得很好");
        String[] u = account();
        login(u);
        ActivityController<?> c = start(MainActivity.class);
        final ListView feed = HomePageTest.home((MainActivity) c.get()).getListView();
        await(() -> row(feed, f[3]) != null);
        row(feed, f[3]).findViewById(R.id.fl_foster_image).performClick();
        final FosterServiceDetailActivity detail = (FosterServiceDetailActivity) Screen.next().get();
        await(() -> detail.findViewById(R.id.btn_once_reserve).getVisibility() == View.VISIBLE);
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("北京市, 朝阳区", "￥55起", "小陈", "小陈的家", "1条点评")));
        detail.detailFragment.scrollView.scrollTo(0, 100000);
        Screen.idleUntil(() -> true);
        // prices per pet type, the feature service (上门接送 as an icon) and the foster's own block
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("小型犬", "55/天", "寄养家庭：小陈")));
        assertEquals(View.VISIBLE, detail.detailFragment.reviewView.getVisibility());

        detail.findViewById(R.id.save_foster_save).performClick();
        await(() -> HomePageTest.collected(feed, f[3]));
        assertTrue(detail.findViewById(R.id.save_foster_save).isSelected());

        detail.findViewById(R.id.iv_foster_map).performClick();
        Activity map = Screen.next().get();
        assertTrue(map instanceof MapActivity);
        // the map stand-in knows no addresses: the lookup by city and area finds nothing
        await(() -> "没有找到结果".equals(ShadowToast.getTextOfLatestToast()));
        c.pause().stop().destroy();
    }
}
