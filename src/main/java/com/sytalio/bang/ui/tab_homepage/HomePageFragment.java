/*
 * Loads the home feed page by page through HomeReq, with 20 items per page and HomePageHandler,
 * and displays it with HomeListAdapter. While registered on the EventBus, a login or account
 * change reloads page 1, MasterItemState updates collect state in the adapter, and a Placeholder
 * event removes one entry from items.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.os.Bundle;
import android.view.View;

import com.gm.lib.util.ListUtil;
import com.gm.login.model.event.AccountChangedEvent;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.ui.adapter.BaseListAdapter;
import com.sytalio.bang.entity.home.HomeReq;
import com.sytalio.bang.entity.home.HomeResp;
import com.sytalio.bang.holder.MasterItemState;
import com.sytalio.bang.holder.Placeholder;
import com.sytalio.bang.ui.tab_homepage.adapter.HomeListAdapter;
import com.sytalio.bang.views.BasePullToRefreshListFragment;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * 新首页
 */
public class HomePageFragment extends BasePullToRefreshListFragment<HomeResp> {
    HomeReq homeReq = new HomeReq();

    public HomeListAdapter adapter3;

    ArrayList<HomeResp> items;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }


    @Override
    public BaseListAdapter<HomeResp> createAdapter() {
        adapter3 = new HomeListAdapter(getActivity());
        return adapter3;
    }

    @Override
    protected void onLoadPage(int currentPage) {
        // The page number comes from the base list; reloads triggered by events always pass 1.
        homeReq.page = currentPage;
        homeReq.count = 20;
        homeReq.httpData(mContext, new HomePageHandler(this));
    }




    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
    }

    //--------------------------------------get data----------------------------------------------//
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public void onEvent(LoginSuccessEvent event) {
        onLoadPage(1);
    }

    public void onEvent(AccountChangedEvent event) {
        onLoadPage(1);
    }

    public void onEvent(MasterItemState event) {
        adapter3.onCollectChanged(event, getListView());
    }

    /**
     * 移除第一个type为1的条目
     */
    public void onEvent(Placeholder placeholder) {
        if (ListUtil.isNotEmpty(items)) {
            for (HomeResp resp : items) {
                if (1 == resp.type) {
                    // Only the first entry of type 1 is removed: types [0, 1, 1] become [0, 1].
                    // The break right after the removal is required, because continuing the
                    // for-each over a list that was just modified would throw
                    // ConcurrentModificationException.
                    items.remove(resp);
                    if (adapter3 != null) {
                        adapter3.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }
}
