/*
 * Loads and shows the details of one foster master in a pull-to-refresh scroll view. getBundleData
 * builds a MasterReq for the master id from the arguments, and onContentReady sends it with
 * ServiceDetailHandler. Once master is set, onContentLoaded posts a MasterLocationEvent for the
 * hosting activity and binds the model into the detail views built in onContentCreated. Two
 * thumbnail images open a full-screen preview through their tab listeners, and reserveService
 * starts a reservation for a logged-in user other than the master. The fragment is registered on
 * the EventBus from onCreate to onDestroy.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gm.lib.util.ListUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.gm.login.model.event.LoginSuccessEvent;
import com.gm.login.util.InputValidator;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.master.MasterReq;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.entity.pet_status.ImagePreviewModel;
import com.sytalio.bang.holder.MasterLocationEvent;
import com.sytalio.bang.ui.common.ImagePreviewActivity;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.util.ViewSizer;
import com.sytalio.bang.views.BasePullToRefreshScrollFragment;
import com.sytalio.bang.views.detail.BetterServiceView;
import com.sytalio.bang.views.detail.CommentView;
import com.sytalio.bang.views.detail.FosterAddressView;
import com.sytalio.bang.views.detail.FosterDetailVPLayout;
import com.sytalio.bang.views.detail.FosterRelativeView;
import com.sytalio.bang.views.detail.FosterServiceView;
import com.sytalio.bang.views.detail.FosterSloganView;
import com.sytalio.bang.views.detail.ServiceListView;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * 寄养经理/收藏服务店铺详细Fragment
 */
public class ServiceDetailFragment extends BasePullToRefreshScrollFragment {
    /**
     * master详细数据模型
     */
    public MasterReq masterReq;
    /**
     * onContentLoaded and reserveService act only once this is non-null.
     */
    public MasterResp master = null;

    public int masterId;

    /**
     * 布局组件
     */
    public FosterDetailVPLayout detailPager;
    public FosterSloganView introView;
    public CommentView addressView;
    public FosterAddressView ratingView;
    public FosterServiceView photoView;

    public BetterServiceView reviewView;
    public ServiceListView petView;
    public FosterRelativeView serviceView;

    public LinearLayout firstImageContainer;
    public ImageView firstImage;

    public LinearLayout secondBeforeContainer;

    public LinearLayout secondAfterContainer;
    public ImageView secondImage;


    /**
     * 所有图片的链接，用于跳转详情时，滑屏
     */
    public ArrayList<String> imageUrls;


    public static ServiceDetailFragment newInstance(int masterId) {
        ServiceDetailFragment f = new ServiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("masterID", masterId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.foster_service_detail_fragment;
    }

    @Override
    public void onContentCreated(View view) {
        // Within each LinearLayout, the order of the addView calls below is the order on screen.
        firstImageContainer = (LinearLayout) v(view, R.id.ll_before_first_image);
        firstImage = (ImageView) v(view, R.id.iv_image_first);

        secondBeforeContainer = (LinearLayout) v(view, R.id.ll_before_second_image);
        secondImage = (ImageView) v(view, R.id.iv_image_second);
        secondAfterContainer = (LinearLayout) v(view, R.id.ll_after_second_image);

        detailPager = FosterDetailVPLayout.create(mContext);
        introView = FosterSloganView.create(mContext);
        addressView = CommentView.create(mContext);
        ratingView = FosterAddressView.create(mContext);
        photoView = FosterServiceView.create(mContext);

        firstImageContainer.addView(detailPager);
        firstImageContainer.addView(introView);
        firstImageContainer.addView(addressView);
        firstImageContainer.addView(ratingView);
        firstImageContainer.addView(photoView);

        petView = ServiceListView.create(mContext);

        secondBeforeContainer.addView(petView);

        reviewView = BetterServiceView.create(mContext);
        serviceView = FosterRelativeView.create(mContext);

        secondAfterContainer.addView(reviewView);
        secondAfterContainer.addView(serviceView);

        firstImage.setOnClickListener(new ServiceDetailFirstTabListener(this));
        secondImage.setOnClickListener(new ServiceDetailSecondTabListener(this));
    }

    /**
     * The URL list is built from master.imgs only on the first call and reused afterwards, so it
     * reflects the images present at that time. index becomes the preview's starting page, and
     * with no images nothing opens.
     */
    final void showImagePreview(int index) {
        if (imageUrls == null) {
            imageUrls = new ArrayList<String>();
            for (ImageItemModel item : master.imgs) {
                imageUrls.add(item.image);
            }
        }
        if (ListUtil.isNotEmpty(imageUrls)) {
            ImagePreviewModel model = new ImagePreviewModel();
            model.mImageUrls = imageUrls;
            model.pagerPosition = index;
            model.type = ImageLoaderType.HTTP;
            // Previews load over HTTP and offer no download.
            model.canDownload = false;
            ImagePreviewActivity.start(mContext, model);
        }
    }

    /**
     * 成功加载数据后显示数据
     */
    public void bindData(MasterResp model) {
        detailPager.setData(model);
        introView.setData(model);
        addressView.setData(model);
        ratingView.setData(model);
        photoView.setData(model);

        reviewView.setData(model);
        serviceView.setData(model);
        petView.setData(model);

        // The thumbnails show images 1 and 2, never image 0. With 0 or 1 images both thumbnails
        // are hidden; with 2, only firstImage shows image 1; with 3 or more, both show images 1
        // and 2, each shrunk by ViewSizer.setSmallSize.
        ArrayList<ImageItemModel> imgs = model.imgs;
        int imageNum = imgs.size();
        if (imageNum <= 1) {
            firstImage.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
        } else if (imageNum == 2) {
            firstImage.setVisibility(View.VISIBLE);
            secondImage.setVisibility(View.GONE);
            GMImageLoaderIUtil.loadImage(imgs.get(1).image, firstImage, R.drawable.default_img480720);
            ViewSizer.setSmallSize(firstImage);
            secondImage.setVisibility(View.GONE);
        } else {
            firstImage.setVisibility(View.VISIBLE);
            secondImage.setVisibility(View.VISIBLE);
            GMImageLoaderIUtil.loadImage(imgs.get(1).image, firstImage, R.drawable.default_img480720);
            ViewSizer.setSmallSize(firstImage);
            GMImageLoaderIUtil.loadImage(imgs.get(2).image, secondImage, R.drawable.default_img480720);
            ViewSizer.setSmallSize(secondImage);
        }
        // Returns the scroll view to the top after rebinding.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onContentReady() {
        // Requires getBundleData to have run, since that is where masterReq is created; without it
        // no request is sent.
        if (masterReq != null) {
            masterReq.httpData(mContext, new ServiceDetailHandler(this));
        }
    }

    @Override
    public void onContentLoaded() {
        if (null != master) {
            // FosterServiceDetailActivity receives this event, showing its reserve button and
            // setting its title to the city and area.
            EventBus.getDefault().post(new MasterLocationEvent(master.province, master.city, master.area));
            bindData(master);
        }
    }

    public void onEvent(LoginSuccessEvent event) {
    }

    public void reserveService() {
        if (null != master) {
            // checkLogin gates the whole reservation. The uid comparison is string-based, so uid
            // "42" matches master_id 42 and the reservation is refused with a toast.
            if (InputValidator.checkLogin(mContext)) {
                // 主人不能预定自己
                if (MasterPreference.getInstance().getUid().equals(String.valueOf(master.master_id))) {
                    GMToastUtil.showToast(R.string.forbid_reserve_self_tip);
                } else {
                    FosterReserveActivity.start(mContext, master);
                }
            }
        }
    }


    @Override
    public void showNoMoreData() {
        // Before any content has been added, the loading view gives way to an error-style empty
        // view whose click uses ServiceDetailCloseListener; once content is showing, only a toast
        // appears.
        if (!contentAdded) {
            loadingView.hide();
            emptyView.show(R.drawable.network_error, R.string.master_detail_no_data_do,
                    ResourceUtil.getString(R.string.master_detail_no_data_title)).setOnClickListener(new ServiceDetailCloseListener(this));
        } else {
            GMToastUtil.showToast(R.string.error_no_more_data);
        }

    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        masterId = bundle.getInt("masterID");
        // A fresh MasterReq is built for each bundle, carrying the id that onContentReady will
        // request.
        masterReq = new MasterReq();
        masterReq.master_id = masterId;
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

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
    }
}
