/*
 * Pages through either the user's collected services (type 1) or foster masters (type 2), choosing
 * the request in onLoadPage from the type read out of its arguments. Each request carries the page
 * number from the base pull-to-refresh list and its own response handler. For the collected list,
 * an empty first page installs an inflated empty view whose button uses
 * FosterServiceListCloseListener, while an empty later page shows a toast and steps the page
 * counter back. MasterItemState events from the bus let the adapter update collect state and
 * trigger the same empty handling when the list runs out.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.os.Bundle;
import android.view.View;

import com.gm.lib.utils.GMToastUtil;
import com.gm.ui.adapter.BaseListAdapter;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.collect.CollectlistReq;
import com.sytalio.bang.entity.master.MasterItemModel;
import com.sytalio.bang.entity.master.MasterlistReq;
import com.sytalio.bang.holder.MasterItemState;
import com.sytalio.bang.ui.tab_homepage.adapter.FosterServiceListAdapter;
import com.sytalio.bang.views.BasePullToRefreshListFragment;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * 寄养经理/收藏服务列表Fragment<br>
 * type 1-收藏列表 2-寄养经理列表
 */
public class FosterServiceListFragment extends BasePullToRefreshListFragment<MasterItemModel> {
    /**
     * 页面的类型, 控制加载数据的接口
     */
    public int type;
    MasterlistReq masterReq = new MasterlistReq();
    CollectlistReq collectReq;

    FosterServiceListAdapter adapter2;
    public ArrayList<MasterItemModel> items;

    /**
     * @param type 列表的类型 1 收藏 2 寄养经理
     */
    public static FosterServiceListFragment newInstance(int type) {
        FosterServiceListFragment f = new FosterServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public BaseListAdapter<MasterItemModel> createAdapter() {
        adapter2 = new FosterServiceListAdapter(getActivity(), type);
        return adapter2;
    }

    @Override
    protected void onLoadPage(int currentPage) {
        super.onLoadPage(currentPage);
        // Any type other than 1 or 2 loads nothing.
        if (type == 1) {
            loadCollectList(currentPage);
        } else if (type == 2) {
            loadMasterList(currentPage);
        }
    }

    @Override
    public void onNoNetwork() {
        // On a first-page network failure in the collected list, the loading view is set as the
        // empty view before the base handling runs.
        if (type == 1 && currentPage.get() == 1) {
            getListView().setEmptyView(loadingView);
        }
        super.onNoNetwork();
    }

    //--------------------------------------------get data----------------------------------------//

    public void loadCollectList(int page) {
        // The request is created on first load and reused, with only its page changing between
        // calls.
        if (collectReq == null) {
            collectReq = new CollectlistReq();
        }
        collectReq.page = page;
        collectReq.httpData(mContext, new FosterMasterListHandler(this));
    }

    @Override
    public void onNoMoreData() {
        if (type == 1) {
            if (currentPage.get() == 1) {
                // 收藏第一页 没有数据显示空提示
                View view = View.inflate(mContext, R.layout.store_foster_empty_view, null);
                getListView().setEmptyView(view);
                view.findViewById(R.id.btn_store_empty_find).setOnClickListener(new FosterServiceListCloseListener(this));
            } else {
                GMToastUtil.showToast(R.string.error_no_more_data);
                // page退回去～
                currentPage.set(Math.max(1, currentPage.decrementAndGet()));
            }
        } else {
            super.onNoMoreData();
        }
    }

    //--------------------------------------------master list-------------------------------------//
    public void loadMasterList(int currentPage) {
        if (masterReq == null) {
            masterReq = new MasterlistReq();
        }
        // Master pages are requested 20 items at a time.
        masterReq.count = 20;
        masterReq.page = currentPage;
        masterReq.httpData(mContext, new FosterMasterCollectHandler(this));
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        type = bundle.getInt("type");
    }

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

    public void onEvent(MasterItemState event) {
        adapter2.onCollectChanged(event, getListView());
        // When the adapter has no rows left after the change, the same empty handling as an empty
        // response runs.
        if (adapter2.getCount() == 0) {
            onNoMoreData();
        }
    }


}
