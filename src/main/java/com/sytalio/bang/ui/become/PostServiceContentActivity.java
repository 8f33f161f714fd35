/*
 * Screen where the user fills in the service standard items of a PostServiceReq. populateViews
 * builds one item view per standard, with thin dividers between them, and collectInputs reads the
 * editable ones back into selectedItems. saveResults copies those values into serviceReq.service
 * by ser_id, posts the request on the EventBus and closes the screen. populateViews needs
 * titleBar, containerLayout and serviceReq set beforehand. saveResults relies on selectedItems
 * from the most recent collectInputs call.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMStrUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.holder.PostServiceHolder;
import com.sytalio.bang.ui.become.views.PostServiceStandardItemView;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

// 设置服务内容
public class PostServiceContentActivity extends GMBaseActivity {

    AbTitleBar titleBar;
    LinearLayout containerLayout;
    PostServiceReq serviceReq;

    /**
     * Editable items gathered by the last collectInputs call; each call starts it again from an
     * empty list.
     */
    ArrayList<ServiceItemModel> selectedItems = new ArrayList<>();

    public static void start(Context context, PostServiceReq serviceReq) {
        PostServiceContentActivity_.intentBuilder(context)
                .putPostServiceReq(serviceReq)
                .start();
    }

    void populateViews() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.post_service_content_title);
        titleBar.setRightButton(ResourceUtil.getString(R.string.save))
                .setOnClickListener(new PostServiceContentNextListener(this));
        // Without a request there is nothing to list, so the screen shows a toast and finishes
        // before touching serviceReq.
        if (serviceReq == null) {
            GMToastUtil.showToast(R.string.error_bundle_null);
            finish();
            return;
        }

        final ArrayList<ServiceItemModel> standardList = serviceReq.getServiceStandard();
        for (int i = 0; i < standardList.size(); i++) {
            final ServiceItemModel selectedStandard = standardList.get(i);
            final PostServiceStandardItemView standardView = PostServiceStandardItemView.create(mContext);
            standardView.setData(selectedStandard);
            containerLayout.addView(standardView);
            // A 1-pixel divider follows every item except the last, so three items give five
            // children: item, divider, item, divider, item.
            if (i != standardList.size() - 1) {
                final View v = new View(mContext);
                v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                v.setBackgroundColor(ResourceUtil.getColor(R.color.common_divider));
                containerLayout.addView(v);
            }
        }
    }

    final boolean collectInputs() {
        selectedItems = new ArrayList<>();
        try {
            // (childCount + 1) / 2 recovers the item count from that layout: 5 children give 3
            // items at indices 0, 2 and 4, and an empty container gives no iterations.
            for (int i = 0; i < (containerLayout.getChildCount() + 1) / 2; i++) {
                PostServiceStandardItemView view = (PostServiceStandardItemView) containerLayout.getChildAt(i * 2);
                ServiceItemModel standard = view.getModel();
                // Only items whose edit_type is EDIT_TYPE_EDIT are checked and collected. The
                // first empty one shows a toast naming its service_name and returns false, leaving
                // selectedItems partly filled.
                if (ServiceItemModel.EDIT_TYPE_EDIT == standard.edit_type) {
                    if (StringUtil.isEmpty(view.getEditText())) {
                        GMToastUtil.showToast(GMStrUtil.getFormatStr(R.string.standard_null, standard.service_name));
                        return false;
                    }
                    standard.value = view.getEditText();
                    selectedItems.add(standard);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(PostServiceActivity.class, e.getMessage());
        }
        return true;
    }

    void saveResults() {
        for (ServiceItemModel selectedItem : selectedItems) {
            for (ServiceItemModel reqStandardItem : serviceReq.service) {
                // The first entry in serviceReq.service with the same ser_id takes the value; a
                // selected item with no match is ignored.
                if (selectedItem.ser_id == reqStandardItem.ser_id) {
                    reqStandardItem.value = selectedItem.value;
                    break;
                }
            }
        }
        // Subscribers receive the whole updated request wrapped in a PostServiceHolder before the
        // screen closes.
        EventBus.getDefault().post(new PostServiceHolder(serviceReq));
        finish();
    }

    // Gives other classes of the package access to the private saveResults().
    static void invokeSaveResults(PostServiceContentActivity activity) {
        activity.saveResults();
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard each time the screen leaves the foreground, before the base
        // class pauses.
        KeyboardUtil.hideKeyboard(this, titleBar.getTitleTextButton());
        super.onPause();
    }
}
