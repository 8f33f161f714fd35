/*
 * Works like the plain service fragment but uses BetterServiceListAdapter: newInstance packs the
 * items under "service_data", getBundleData restores them into serviceList, and setupViews binds
 * that list through the adapter to the list view on the dark-background layout.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gm.lib.base.GMBaseFragment;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.ui.tab_homepage.adapter.BetterServiceListAdapter;

import java.util.ArrayList;

public class BetterServiceFragment extends GMBaseFragment {
    public ArrayList<ServiceItemModel> serviceList;
    public BetterServiceListAdapter adapter;
    public ListView listView;

    public static BetterServiceFragment newInstance(ArrayList<ServiceItemModel> itemModels) {
        BetterServiceFragment fragment = new BetterServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("service_data", itemModels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        // Reads back the list that newInstance stored. The key must match exactly, or
        // getSerializable returns null and the adapter is given null.
        serviceList = (ArrayList<ServiceItemModel>) bundle.getSerializable("service_data");

    }

    @Override
    protected int getRootViewId() {
        return R.layout.black_bg_layout;
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);

        listView = (ListView) ViewUtil.find(view, R.id.lv_content_list);
        adapter = new BetterServiceListAdapter(mContext);
        adapter.setItems(serviceList);
        listView.setAdapter(adapter);
        // Disables the overscroll effect so the list sits flat on its dark background.
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
