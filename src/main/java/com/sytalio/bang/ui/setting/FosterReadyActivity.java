/*
 * Builds a list of web-page entries read from the foster_ready config, one row per entry with a
 * thin divider between rows. Each row opens its page in a web view. The start method launches the
 * FosterReadyActivity_ subclass, which binds the fields and then calls populateItems.
 */
package com.sytalio.bang.ui.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.H5ItemModel;
import com.sytalio.bang.util.H5ConfigLoader;
import com.sytalio.bang.views.H5ItemView;

import java.util.ArrayList;

public class FosterReadyActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    LinearLayout listContainer;

    ScrollView scrollContainer;

    public static void start(Context context) {
        ActivityLauncher.start(context, FosterReadyActivity_.class);
    }

    /**
     * Makes a one-pixel, full-width line inset on both sides by the common padding.
     */
    private View createDivider() {
        View view = new View(mContext);
        int margin = ResourceUtil.getDimen(R.dimen.common_padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(margin, 0, margin, 0);
        view.setLayoutParams(params);
        view.setBackgroundColor(ResourceUtil.getColor(R.color.common_divider_light_gray));
        return view;
    }

    /**
     * Needs titleBar and listContainer already bound. Three items give item, divider, item,
     * divider, item, five children in all. An empty list adds nothing.
     */
    void populateItems() {
        setupTitleBar();
        ArrayList<H5ItemModel> items = H5ConfigLoader.loadH5Items(mContext, "foster_ready");
        for (int i = 0; i < items.size(); i++) {
            H5ItemModel item = items.get(i);
            H5ItemView itemView = H5ItemView.create(mContext);
            itemView.setData(item);
            itemView.setOnClickListener(new FosterReadyItemClickListener(this, item));
            listContainer.addView(itemView);
            if (i != items.size() - 1) {
                listContainer.addView(createDivider());
            }
        }
    }

    public void setupTitleBar() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.foster_ready);
    }
}
