/*
 * Drives a five-step checklist for publishing a service: photos, intro, content, price and
 * address. initViews builds a nine-child step bar and four tappable items, then takes the request
 * from PostServiceCache. When nothing is cached, it shows a progress popup and requests the
 * service standards instead. fillViews recounts completed steps from a request and repaints the
 * bar, items and title. It runs on start from the cache and whenever an editor screen posts a
 * PostServiceHolder through EventBus. submit sends the request only when all five steps are done,
 * and onDestroy writes the current request back to the cache.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ListUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMStrUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.MasterServiceGetReq;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.holder.Blank;
import com.sytalio.bang.holder.PostServiceHolder;
import com.sytalio.bang.ui.become.views.PostServiceEmptyItemView;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.util.MoneyFormat;
import com.sytalio.bang.util.PostServiceCache;
import com.sytalio.bang.views.CheckImageView;
import com.sytalio.bang.views.StatusPopup;
import com.sytalio.bang.views.detail.FosterDetailVPLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PostServiceActivity extends GMBaseActivity {
    /**
     * Resolved once when the class is loaded and shared by every instance.
     */
    public static final int stepDividerColor = ResourceUtil.getColor(R.color.step_divider);
    public static final int stepEmptyColor = ResourceUtil.getColor(R.color.step_empty);
    public static final int stepHasColor = ResourceUtil.getColor(R.color.step_has);
    AbTitleBar titleBar;
    int masterId;
    StatusPopup progressDialog;
    PostServiceReq postServiceReq;
    /**
     * Number of finished steps, 0 to 5. Each fillViews call recomputes it from scratch, and submit
     * requires it to equal 5.
     */
    private int completedSteps = 0;
    LinearLayout stepsIndicator;
    LinearLayout container;
    TextView optionalInfoText;
    LinearLayout addPhotoLayout;
    FosterDetailVPLayout photoPager;
    CheckImageView photoSelectedCheck;
    Button submitButton;
    PostServiceEmptyItemView serviceIntroItem;
    PostServiceEmptyItemView serviceContentItem;
    PostServiceEmptyItemView servicePriceItem;
    PostServiceEmptyItemView serviceAddressItem;
    ArrayList<ServiceItemModel> serviceStandards;

    private PostServiceEmptyItemView createEmptyItem(int titleResId, int descResId) {
        PostServiceEmptyItemView postServiceEmptyItemView = PostServiceEmptyItemView.create(this.mContext);
        postServiceEmptyItemView.showEmpty(ResourceUtil.getString(titleResId), ResourceUtil.getString(descResId));
        return postServiceEmptyItemView;
    }

    public static void start(Context context) {
        PostServiceActivity_.createIntentBuilder(context).start();
    }

    void fillViews(PostServiceReq req) {
        // Reset so repeated calls, one per returned editor event, do not accumulate counts.
        this.completedSteps = 0;
        if (ListUtil.isNotEmpty(req.imgs)) {
            this.addPhotoLayout.setVisibility(View.GONE);
            this.photoPager.setVisibility(View.VISIBLE);
            this.photoPager.setData(req.imgs);
            // Photos count as a finished step only from three images. With one or two, the pager
            // still shows them but the check stays off.
            if (req.imgs.size() < 3) {
                this.photoSelectedCheck.setChecked(false);
            } else {
                this.photoSelectedCheck.setChecked(true);
                this.completedSteps += 1;
            }
        } else {
            this.addPhotoLayout.setVisibility(View.VISIBLE);
            this.photoPager.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(req.slogan)) {
            this.completedSteps += 1;
            this.serviceIntroItem.setHasData1(req.slogan);
        }
        this.serviceStandards = req.getServiceStandard();
        ArrayList serviceList = new ArrayList();
        // Only standards whose value parses to a positive integer count as chosen services.
        for (int i = 0; i < this.serviceStandards.size(); i++) {
            ServiceItemModel serviceItemModel = this.serviceStandards.get(i);
            if (NumberUtil.str2Int(serviceItemModel.value) > 0) {
                serviceList.add(serviceItemModel);
            }
        }
        if (ListUtil.isNotEmpty(serviceList)) {
            this.completedSteps += 1;
            String serviceText = "";
            // At most two entries are shown. With A=2, B=1 and C=3, the text holds A and B, each
            // with its count, per-day suffix and trailing comma, followed by the ellipsis; the
            // loop stops at index 2 before adding C.
            for (int i = 0; i < serviceList.size(); i++) {
                if (i == 2) {
                    serviceText = serviceText + "...";
                    break;
                }
                ServiceItemModel serviceItemModel = (ServiceItemModel) serviceList.get(i);
                serviceText = serviceText + serviceItemModel.service_name + " " + serviceItemModel.value + "次/天,";
            }
            this.serviceContentItem.setHasData2(serviceText);
        }
        ArrayList priceList = new ArrayList();
        // Reads prices from the postServiceReq field. An entry counts only when
        // MoneyFormat.toMoneyInt gives an amount above zero.
        for (int i = 0; i < this.postServiceReq.prices.size(); i++) {
            CategoryItemModel categoryItemModel = this.postServiceReq.prices.get(i);
            if (MoneyFormat.toMoneyInt(categoryItemModel.price) > 0) {
                priceList.add(categoryItemModel);
            }
        }
        if (ListUtil.isNotEmpty(priceList)) {
            this.completedSteps += 1;
            String priceText = "";
            for (int i = 0; i < priceList.size(); i++) {
                if (i == 2) {
                    priceText = priceText + "...";
                    break;
                }
                CategoryItemModel categoryItemModel = (CategoryItemModel) priceList.get(i);
                priceText = priceText + categoryItemModel.category_name + " " + MoneyFormat.toMoneyInt(categoryItemModel.price) + ",";
            }
            this.servicePriceItem.setHasData2(priceText);
        }
        // Whether the address step is complete depends on province alone. City, area and street
        // are joined as they are, separated by single spaces.
        if (!StringUtil.isEmpty(req.province)) {
            this.completedSteps += 1;
            this.serviceAddressItem.setHasData1(req.province + " " + req.city + " " + req.area + " " + req.street);
        }
        // indicator children alternate between step bars and dividers
        for (int i = 0; i < 5; i++) {
            // Bars sit at even indices 0, 2, 4, 6 and 8. With completedSteps = 3, the first three
            // bars get stepHasColor and the title reports 5 - 3 = 2 steps left.
            this.stepsIndicator.getChildAt(i * 2).setBackgroundColor(i < this.completedSteps ? stepHasColor : stepEmptyColor);
        }
        this.titleBar.setTitleText(GMStrUtil.getFormatStr(R.string.leave_steps_to_post_service, new Object[]{Integer.valueOf(5 - this.completedSteps)}));
    }

    final void submit() {
        // Checks run in order: first no request at all, then fewer than five steps. Only a
        // complete request gets the master id and is sent.
        if (this.postServiceReq == null) {
            GMToastUtil.showToast(R.string.publish_steps_null);
        } else if (this.completedSteps != 5) {
            GMToastUtil.showToast(R.string.publish_steps_error);
        } else {
            LogUtil.debug("httpUploadPostService %s", new Object[]{this.postServiceReq.toString()});
            // master_id is set at send time from the id read in initViews, so the cached request
            // need not carry it.
            this.postServiceReq.master_id = this.masterId;
            this.postServiceReq.httpData(this.mContext, new PostServiceResultHandler(this));
        }
    }

    private void addStepIndicators() {
        // Five weighted bars with a 1px divider after each of the first four. This gives the nine
        // children that fillViews indexes as i * 2.
        for (int i = 0; i < 5; i++) {
            View bar = new View(this.mContext);
            bar.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
            bar.setBackgroundColor(stepEmptyColor);
            this.stepsIndicator.addView(bar);
            if (i != 4) {
                View divider = new View(this.mContext);
                divider.setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
                divider.setBackgroundColor(stepDividerColor);
                this.stepsIndicator.addView(divider);
            }
        }
    }

    /**
     * Each item is followed by a divider, so container gets eight children in intro, content,
     * price, address order. The items stay in their empty state until fillViews fills them.
     */
    private void addEmptyItems() {
        this.serviceIntroItem = createEmptyItem(R.string.step_service_intro_title, R.string.step_service_intro_desc);
        this.serviceIntroItem.setOnClickListener(new PostServiceIntroOpenListener(this));
        this.container.addView(this.serviceIntroItem);
        this.container.addView(createDivider());
        this.serviceContentItem = createEmptyItem(R.string.step_service_content_title, R.string.step_service_content_desc);
        this.serviceContentItem.setOnClickListener(new PostServiceContentOpenListener(this));
        this.container.addView(this.serviceContentItem);
        this.container.addView(createDivider());
        this.servicePriceItem = createEmptyItem(R.string.step_service_price_title, R.string.step_service_price_desc);
        this.servicePriceItem.setOnClickListener(new PostServicePriceOpenListener(this));
        this.container.addView(this.servicePriceItem);
        this.container.addView(createDivider());
        this.serviceAddressItem = createEmptyItem(R.string.step_service_address_title, R.string.step_service_address_desc);
        this.serviceAddressItem.setOnClickListener(new PostServiceAddressOpenListener(this));
        this.container.addView(this.serviceAddressItem);
        this.container.addView(createDivider());
    }

    private View createDivider() {
        View divider = new View(this.mContext);
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(ResourceUtil.getColor(R.color.common_divider));
        return divider;
    }

    final void loadServiceStandards() {
        MasterServiceGetReq masterServiceGetReq = new MasterServiceGetReq();
        // Asks for this master's service standards; the response goes to
        // PostServiceRequestHandler.
        masterServiceGetReq.master_id = Integer.valueOf(MasterPreference.getInstance().getUid());
        masterServiceGetReq.httpData(this.mContext, new PostServiceRequestHandler(this));
    }

    void initViews() {
        this.titleBar.setLeftVisible();
        // Title starts at five steps left before any request is known.
        this.titleBar.setTitleText(GMStrUtil.getFormatStr(R.string.leave_steps_to_post_service, new Object[]{Integer.valueOf(5)}));
        this.titleBar.setRightButton(ResourceUtil.getString(R.string.publish)).setOnClickListener(new PostServiceButtonClickListener(this));
        addStepIndicators();
        addEmptyItems();
        // The pager only displays photos here; taps on it are turned off.
        this.photoPager.setClickEnabled(false);
        // masterId is read here, before fillViews or submit can need it.
        this.masterId = Integer.valueOf(MasterPreference.getInstance().getUid());
        this.postServiceReq = PostServiceCache.readPostServiceReq();
        LogUtil.debug("post service is null %s", new Object[]{Boolean.valueOf(this.postServiceReq == null)});
        // Without a cached request, the screen waits on the network with progressDialog shown over
        // the title bar. With one, it is filled at once and no popup is created.
        if (this.postServiceReq == null) {
            this.progressDialog = new StatusPopup(this.mContext);
            this.progressDialog.showPopup(this.titleBar);
            loadServiceStandards();
        } else {
            LogUtil.debug("local cache %s", new Object[]{this.postServiceReq.toString()});
            fillViews(this.postServiceReq);
        }
    }

    void openUploadImage() {
        PostServiceUploadImageActivity.start(this.mContext, this.postServiceReq);
    }

    void openOptionalInfo() {
        PostServiceOptionalActivity.start(this.mContext, this.postServiceReq);
    }

    void onSubmitClick() {
        submit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the subclass sets the layout, so the bus is live when initViews first
        // runs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // StatusPopup.dismiss leaves a finishing screen's popup, so its window is closed here.
        if (progressDialog != null) {
            progressDialog.popup.dismiss();
        }
        super.onDestroy();
        // Saved after super.onDestroy so the next initViews can restore unfinished progress from
        // PostServiceCache.
        PostServiceCache.savePostServiceReq(this.postServiceReq);
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(PostServiceHolder postServiceHolder) {
        // Replaces the held request with the one an editor screen posted, as
        // PostServiceAddressActivity.save does, and recounts every step.
        this.postServiceReq = postServiceHolder.req;
        fillViews(this.postServiceReq);
    }

    public void onEvent(Blank blank) {
        // A Blank event reopens the image upload screen with the current request.
        PostServiceUploadImageActivity.start(this.mContext, this.postServiceReq);
    }
}
