/*
 * Shows up to four icons for the master's extra services whose value is "1", with a count of the
 * rest and two controls that open the full list. create builds the layout-bound subclass, whose
 * injection step fills the view fields and hides this view. setData then picks the selected
 * services, shows or hides each icon slot by how many there are, and binds clicks last. The fields
 * must be injected before setData runs, or the view calls fail.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.ui.common.BlackCommonActivity;
import com.sytalio.bang.util.CategoryIconMap;

import java.util.ArrayList;

/**
 * 寄养
 */
public class BetterServiceView extends LinearLayout {

    public Context context;

    public ImageView iv_first;
    public ImageView iv_second;
    public ImageView iv_three;
    public ImageView iv_forth;

    public TextView tv_better_service_more;

    public LinearLayout ll_service_item;

    public Button btn_see_more_better_service;

    ArrayList<ServiceItemModel> services;
    /**
     * Filled by setData and handed to the list screen on click; cleared on each setData so
     * repeated calls don't pile up duplicates.
     */
    ArrayList<ServiceItemModel> selectedServices=new ArrayList<>();

    public BetterServiceView(Context context) {
        super(context);
        this.context = context;
    }

    public static BetterServiceView create(Context context) {
        return BetterServiceView_.build(context);
    }

    /**
     * 默认隐藏
     */
    void hide(){
        this.setVisibility(GONE);
    }


    public void bindClicks() {
        // The count text and the button open the same screen, with type 3 and the selected
        // services.
        tv_better_service_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackCommonActivity.startWithData(getContext(), 3, selectedServices);
            }
        });

        btn_see_more_better_service.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackCommonActivity.startWithData(getContext(), 3, selectedServices);
            }
        });
    }

    public void setData(MasterResp master) {

        this.services = master.betterService;

        selectedServices.clear();
        ArrayList<Integer> icons =new ArrayList<>();

        for(ServiceItemModel i:this.services){

            // Only entries whose value is exactly "1" count; value must be non-null, since equals
            // is called on it.
            if(!i.value.equals("1")){
                continue;
            }
            selectedServices.add(i);
            icons.add(CategoryIconMap.getInstance().getIconRes(i.img));
        }

        int size=icons.size();
        if (size == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            // All four slots are first made visible so that slots hidden by an earlier call come
            // back; the switch then hides the unused ones.
            iv_first.setVisibility(VISIBLE);
            iv_second.setVisibility(VISIBLE);
            iv_three.setVisibility(VISIBLE);
            iv_forth.setVisibility(VISIBLE);

            switch (size) {
                case 1:
                    iv_first.setImageResource(icons.get(0));
                    iv_second.setVisibility(GONE);
                    iv_three.setVisibility(GONE);
                    iv_forth.setVisibility(GONE);
                    break;
                case 2:
                    iv_first.setImageResource(icons.get(0));
                    iv_second.setImageResource(icons.get(1));
                    iv_three.setVisibility(GONE);
                    iv_forth.setVisibility(GONE);
                    break;
                case 3:
                    iv_first.setImageResource(icons.get(0));
                    iv_second.setImageResource(icons.get(1));
                    iv_three.setImageResource(icons.get(2));
                    iv_forth.setVisibility(GONE);
                    break;
                // Four or more selected: the first four icons fill the slots and the rest are only
                // counted below.
                default:
                    iv_first.setImageResource(icons.get(0));
                    iv_second.setImageResource(icons.get(1));
                    iv_three.setImageResource(icons.get(2));
                    iv_forth.setImageResource(icons.get(3));
                    break;
            }

            // With 6 selected services, the text is formatted with 6 - 4 = 2 remaining; with 4 or
            // fewer, the count and button are hidden.
            if( size > 4 ){
                tv_better_service_more.setVisibility(VISIBLE);
                btn_see_more_better_service.setVisibility(VISIBLE);
                tv_better_service_more.setText(String.format(ResourceUtil.getString(R.string.more_better_service), size-4));
            }else {
                tv_better_service_more.setVisibility(GONE);
                btn_see_more_better_service.setVisibility(GONE);
            }


            // Clicks are bound only when something is shown; an empty selection hides the view and
            // binds nothing.
            bindClicks();
        }
    }
}
