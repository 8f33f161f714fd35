/*
 * Top of the foster detail page: a pager of photos with a "page of total" label, the lowest price
 * and a save toggle. create builds the layout-bound subclass, which sizes the pager once the views
 * are injected. One setData overload fills everything from a master; the other fills only the
 * photos and hides price and save. The adapter builds an ImageView per page. A tap opens the
 * full-screen preview at that page, or posts a Blank event when clicks are disabled. The page
 * listener keeps the index label and currentIndex in step with the page shown.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.entity.pet_status.ImagePreviewModel;
import com.sytalio.bang.holder.Blank;
import com.sytalio.bang.ui.common.ImagePreviewActivity;
import com.sytalio.bang.util.MasterPreference;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.util.ViewSizer;
import com.sytalio.bang.views.PriceTextView;
import com.sytalio.bang.views.SaveFosterView;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * 住宿服务详情页 ViewPager
 */
public class FosterDetailVPLayout extends LinearLayout {
    public Context context;

    public ViewPager vp_images;

    public TextView tv_vp_index;

    public PriceTextView tv_foster_price;

    public SaveFosterView save_foster_save;

    public MasterResp master;

    public ArrayList<ImageItemModel> images;
    public ArrayList<String> imageUrls;
    /**
     * Zero-based page last selected; written only in onPageSelected.
     */
    public int currentIndex;

    public FosterDetailVPLayout(Context context) {
        this(context, null);
    }

    public FosterDetailVPLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FosterDetailVPLayout(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        this.context = context;
    }

    public static FosterDetailVPLayout create(Context context) {
        return FosterDetailVPLayout_.build(context);
    }

    void setupViewPager() {
        ViewSizer.setSmallSize(vp_images);
    }

    /**
     * Snapshot of master.isCollect() taken in setData; the save listener updates master, not this
     * field.
     */
    public boolean collected = false;

    /**
     * 绑定收藏监听
     */
    public void bindCollectListener() {
        save_foster_save.setOnCollectListener(new SaveFosterView.OnCollectListener() {
            @Override
            public void onCollectChanged(boolean isCollect) {
                // Keeps the master's collect state in step with the toggle, so later readers of
                // master see the change.
                master.setCollect(isCollect);
            }

        });
    }

    /**
     * When false, tapping a page posts a Blank event instead of opening the preview.
     */
    boolean clickEnabled=true;

    public void setClickEnabled(boolean clickEnabled){
        this.clickEnabled=clickEnabled;
    }

    /**
     * 设置保姆数据
     */
    public void setData(MasterResp master) {
        this.master = master;
        this.images = master.imgs;
        this.imageUrls = new ArrayList<String>();
        // imageUrls is rebuilt from images in the same order, so one page position indexes both
        // lists.
        for (ImageItemModel model : images) {
            imageUrls.add(model.image);
        }

        //自己不可收藏
        if(master.master_id == Integer.valueOf(MasterPreference.getInstance().getUid())){
            master.is_collect = 0;
        }

        collected = master.isCollect();


        // This adapter turns off download in the preview; the images-only overload keeps the
        // default, which allows it.
        vp_images.setAdapter(new ImagePagerAdapter(imageUrls,false));
        vp_images.setOnPageChangeListener(new PageChangeListener());
        vp_images.setCurrentItem(0);

        // The label starts at page 1 of the count, e.g. 1 and 5 formatted into the index string.
        String indexLabel = String.format(ResourceUtil.getString(R.string.preview_image_index), 1, imageUrls.size());
        tv_foster_price.setText(TextFormatUtil.buildPriceSpan(getContext(), master.lowest_price));
        save_foster_save.setData(master.getMasterItemModel(), master.isCollect());
        save_foster_save.setSelected(collected);
        tv_vp_index.setText(indexLabel);
        bindCollectListener();
    }

    /**
     * 只填充图片数据，隐藏价格与收藏
     **/
    public void setData(ArrayList<ImageItemModel> images) {
        this.images = images;
        this.imageUrls = new ArrayList<String>();
        for (ImageItemModel model : this.images) {
            imageUrls.add(model.image);
        }

        vp_images.setAdapter(new ImagePagerAdapter(imageUrls));
        vp_images.setOnPageChangeListener(new PageChangeListener());
        vp_images.setCurrentItem(0);
        String indexLabel = String.format(ResourceUtil.getString(R.string.preview_image_index), 1, imageUrls.size());
        tv_foster_price.setVisibility(View.GONE);
        save_foster_save.setVisibility(View.GONE);
        tv_vp_index.setText(indexLabel);

        //index居中
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        tv_vp_index.setLayoutParams(params);
    }



    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // position is zero-based, so the label uses position + 1: page 0 of 5 reads as 1 of 5.
            String indexLabel = String.format(ResourceUtil.getString(R.string.preview_image_index), position + 1, imageUrls.size());
            tv_vp_index.setText(indexLabel);
            currentIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 介绍图片的适配器
     */
    private class ImagePagerAdapter extends PagerAdapter {

        ArrayList<String> urls;
        boolean canDownload =true;


        ImagePagerAdapter(ArrayList<String> imageUrls) {
            this.urls = imageUrls;
        }
        ImagePagerAdapter(ArrayList<String> imageUrls,boolean canDownload) {
            this.urls = imageUrls;
            this.canDownload=canDownload;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count comes from the outer images list, not from urls; both setData
            // overloads rebuild the two lists together, so the sizes match.
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GMImageLoaderIUtil.loadImage(urls.get(position), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickEnabled){
                        ImagePreviewModel model = new ImagePreviewModel();
                        // The preview gets the full url list and the tapped position, so it opens
                        // at that image.
                        model.mImageUrls = urls;
                        model.pagerPosition = position;
                        model.type = ImageLoaderType.HTTP;
                        model.canDownload=canDownload;
                        ImagePreviewActivity.start(context, model);

                    }else {
                        EventBus.getDefault().post(new Blank());
                    }
                }
            });
            container.addView(imageView, 0);
            // Each page is sized after it is added, with the same sizer that setupViewPager
            // applies to the pager.
            ViewSizer.setSmallSize(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is the ImageView itself, as returned by instantiateItem.
            return view.equals(o);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {

        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no adapter state.
            return null;
        }
    }

}
