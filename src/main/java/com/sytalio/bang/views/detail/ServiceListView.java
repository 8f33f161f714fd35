/*
 * Lists the master's service categories in a list that does not scroll, and links to base
 * services, foster preparation and the master's pets. create builds the layout-bound subclass that
 * fills the view fields. setData then stores the master, fills a new adapter, sets the list height
 * to fit its rows and binds the clicks. The fields must be injected before setData.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.lib.utils.GMViewUtil;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.ui.common.BlackCommonActivity;
import com.sytalio.bang.ui.pet.PetListActivity;
import com.sytalio.bang.ui.setting.FosterReadyActivity;
import com.sytalio.bang.views.pet.CategoryListAdapter;

import java.util.ArrayList;

/**
 * 寄养详情页服务列表
 */
public class ServiceListView extends LinearLayout {
    public Context context;

    public ListView lv_service_list;

    public TextView tv_base_service;

    public TextView tv_ready_foster;

    public TextView tv_my_pet;

    public RelativeLayout rl_my_pet;

    public RelativeLayout rl_ready_foster;

    public RelativeLayout rl_base_service;

    public ArrayList<ServiceItemModel> baseServices;
    public MasterResp master;
    CategoryListAdapter categoryAdapter;

    public ServiceListView(Context context) {
        super(context);
        this.context = context;
    }

    public static ServiceListView create(Context context) {
        return ServiceListView_.build(context);
    }

    /**
     * 绑定点击事件
     */
    public void bindClicks() {
        //基础服务
        tv_base_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes baseServices as stored at click time, with type 2 for the detail screen.
                BlackCommonActivity.startWithData(getContext(), 2, baseServices);
            }
        });


        tv_ready_foster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FosterReadyActivity.start(getContext());
            }
        });


        tv_my_pet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pet list by master.uid rather than master_id; the null check stops the
                // tap from doing anything when no master is set.
                if (master != null) {
                    PetListActivity.startForMaster(getContext(), master.uid);
                }

            }
        });
    }

    public void setData(MasterResp model) {
        this.master = model;
        ArrayList<CategoryItemModel> strings = model.category;
        this.baseServices = model.baseService;

        // A new adapter on each call, so a repeated setData replaces the rows instead of adding to
        // them.
        categoryAdapter = new CategoryListAdapter(getContext());

        categoryAdapter.setItems(strings);
        lv_service_list.setAdapter(categoryAdapter);
        // Sets the list's height from its measured rows so every row shows without the list
        // scrolling itself; it must follow setAdapter, which supplies those rows.
        GMViewUtil.setListViewHeightBasedOnChildren(lv_service_list);

        bindClicks();
    }
}
