/*
 * Builds the help center from web-page entries in the help_center config, one row per entry, and
 * each row opens its page in a web view. A contact button shows the customer-service dialog. The
 * start method launches the HelpCenterActivity_ subclass, which binds the fields and wires the
 * button before calling populateItems.
 */
package com.sytalio.bang.ui.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.H5ItemModel;
import com.sytalio.bang.util.H5ConfigLoader;
import com.sytalio.bang.util.OrderActions;
import com.sytalio.bang.views.H5ItemView;

import java.util.ArrayList;

public class HelpCenterActivity extends GMBaseActivity {

    AbTitleBar titleBar;

    TextView contactButton;

    ScrollView scrollContainer;

    LinearLayout itemContainer;

    public static void start(Context context) {
        ActivityLauncher.start(context, HelpCenterActivity_.class);
    }

    /**
     * Returns a one-pixel horizontal line that matches the parent's width, with the common padding
     * as its left and right margin.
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

    private void setupTitleBar() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.help_center);
    }

    /**
     * Needs titleBar and itemContainer bound first. A divider follows every row but the last, so n
     * items give 2n - 1 children; four items give seven.
     */
    void populateItems() {
        setupTitleBar();
        ArrayList<H5ItemModel> items = H5ConfigLoader.loadH5Items(mContext, "help_center");
        for (int i = 0; i < items.size(); i++) {
            H5ItemModel item = items.get(i);
            H5ItemView itemView = H5ItemView.create(mContext);
            itemView.setData(item);
            itemView.setOnClickListener(new HelpCenterItemClickListener(this, item));
            itemContainer.addView(itemView);
            if (i != items.size() - 1) {
                itemContainer.addView(createDivider());
            }
        }
    }

    void onContactClick() {
        OrderActions.showCustomServiceDialog(this);
    }
}
