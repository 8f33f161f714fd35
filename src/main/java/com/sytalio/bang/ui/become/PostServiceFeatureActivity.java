/*
 * Screen for the service feature part of a PostServiceReq. populateViews splits the feature list
 * into runs of equal service_type and adds one section view per run. saveResults gathers every
 * section's result list, copies the values into serviceReq.service by ser_id, posts the request on
 * the EventBus and finishes. populateViews expects titleBar, container and serviceReq to be set
 * beforehand.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.widget.LinearLayout;

import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.holder.PostServiceHolder;
import com.sytalio.bang.ui.become.views.PostServiceFeatureItemView;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class PostServiceFeatureActivity extends GMBaseActivity {

    AbTitleBar titleBar;
    LinearLayout container;

    PostServiceReq serviceReq;

    public static void start(Context context, PostServiceReq serviceReq) {
        PostServiceFeatureActivity_.intentBuilder(context)
                .putPostServiceReq(serviceReq)
                .start();
    }

    void populateViews() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.service_feature);
        titleBar.setRightButton(ResourceUtil.getString(R.string.save))
                .setOnClickListener(new PostServiceFeatureNextListener(this));
        // No request means nothing to build, so the screen shows a toast and closes before reading
        // the feature list.
        if (serviceReq == null) {
            GMToastUtil.showToast(R.string.error_bundle_null);
            finish();
            return;
        }

        final ArrayList<ServiceItemModel> serviceList = serviceReq.getServiceFeature();
        // An empty feature list adds no sections, leaving the container empty.
        if (ListUtil.isNotEmpty(serviceList)) {
            String currType = serviceList.get(0).service_type;
            ArrayList<ServiceItemModel> list = new ArrayList<>();
            for (int i = 0; i < serviceList.size(); i++) {
                final ServiceItemModel currService = serviceList.get(i);
                // A section ends whenever service_type differs from the previous item, so grouping
                // follows consecutive runs only: types A, A, B, A yield sections A (2 items), B
                // (1) and A (1).
                if (!currType.equals(currService.service_type)) {
                    addSection(currType, list);
                    list = new ArrayList<>();
                    currType = currService.service_type;
                }
                list.add(currService);
            }
            // The last run is never closed inside the loop, so it is added here.
            if (ListUtil.isNotEmpty(list)) {
                addSection(currType, list);
            }
        }
    }

    private void addSection(String header, ArrayList<ServiceItemModel> list) {
        final PostServiceFeatureItemView sectionView = PostServiceFeatureItemView.create(mContext);
        sectionView.bindData(header, list);
        container.addView(sectionView);
    }

    void saveResults() {
        final ArrayList<ServiceItemModel> resultList = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // addSection is the only method here that adds children, so each child is a section
            // view and the cast holds.
            final PostServiceFeatureItemView sectionView = (PostServiceFeatureItemView) container.getChildAt(i);
            resultList.addAll(sectionView.getResultList());
        }
        for (ServiceItemModel selectedItem : resultList) {
            for (ServiceItemModel reqStandardItem : serviceReq.service) {
                // The first ser_id match in serviceReq.service gets the value; results with no
                // match are dropped.
                if (selectedItem.ser_id == reqStandardItem.ser_id) {
                    reqStandardItem.value = selectedItem.value;
                    break;
                }
            }
        }
        // The updated request travels to subscribers inside a PostServiceHolder, and the screen
        // closes.
        EventBus.getDefault().post(new PostServiceHolder(serviceReq));
        finish();
    }

    // Gives other classes of the package access to the private saveResults().
    static void invokeSaveResults(PostServiceFeatureActivity activity) {
        activity.saveResults();
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard before the screen pauses.
        KeyboardUtil.hideKeyboard(this, titleBar.getTitleTextButton());
        super.onPause();
    }
}
