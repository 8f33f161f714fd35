/*
 * Shows a fixed list of service items in a list view on a dark-background layout. newInstance
 * stores the items as a serializable argument under "service_data", getBundleData reads them back
 * into serviceList, and setupViews hands that list to a ServiceListAdapter bound to the list view,
 * so the adapter gets whatever getBundleData left in serviceList.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gm.lib.base.GMBaseFragment;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.ui.tab_homepage.adapter.ServiceListAdapter;

import java.util.ArrayList;

public class BaseServiceFragment extends GMBaseFragment {

    public ArrayList<ServiceItemModel> serviceList;
    public ServiceListAdapter adapter;
    public ListView listView;

    public static BaseServiceFragment newInstance(ArrayList<ServiceItemModel> itemModels) {
        BaseServiceFragment fragment = new BaseServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("service_data", itemModels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        // The cast is unchecked, and the key must match the one newInstance writes.
        serviceList = (ArrayList<ServiceItemModel>) bundle.getSerializable("service_data");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.black_bg_layout;
    }

    @Override
    protected void setupViews(View v) {
        super.setupViews(v);

        listView = (ListView) ViewUtil.find(v, R.id.lv_content_list);
        adapter = new ServiceListAdapter(mContext);
        adapter.setItems(serviceList);
        listView.setAdapter(adapter);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
