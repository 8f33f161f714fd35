/*
 * Full-screen image pager for a list of URLs from an ImagePreviewModel, with a page counter and an
 * optional delete or download icon. getBundleData copies the model's fields and creates the pager
 * fragment. setupViews then adds that fragment, fills the counter, sets up the title bar and
 * attaches listeners, in that order. position tracks the page on screen: the page listener updates
 * it, and the counter, the image load and the delete all read it. Deleting posts an event on the
 * default EventBus carrying the removed URL.
 */
package com.sytalio.bang.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.gm.analytics.page.PageTracker;
import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.ui.ImagePreviewFragment;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.ImagePreviewModel;
import com.sytalio.bang.holder.StringHolder;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePreviewActivity extends GMBaseActivity {

    public static void start(Context context, ImagePreviewModel model) {
        // An empty URL list opens nothing.
        if (model.mImageUrls.size() == 0)
            return;
        Bundle b = new Bundle();
        b.putSerializable("KEY_IMAGESMODEL", model);
        ActivityLauncher.startWithExtras(context, ImagePreviewActivity.class, b);
    }

    private ArrayList<String> imageUrls;
    private int position;
    private String describe;
    private TextView pageCounter;
    private ImagePreviewFragment pagerFragment;
    private ImagePreviewModel model;
    private AbTitleBar titleBar;
    private boolean canDelete;
    private boolean canDownload;

    private ImageLoaderType imageType;

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);

        model = (ImagePreviewModel) bundle.getSerializable("KEY_IMAGESMODEL");

        imageUrls = model.mImageUrls;
        position = model.pagerPosition;
        describe = model.mImageDescribe;
        imageType = model.type;
        canDelete = model.canDelete;
        canDownload = model.canDownload;
        // The fragment is created here, before setupViews adds it, so setupIndicator and
        // setupListeners depend on getBundleData having run first.
        pagerFragment = ImagePreviewFragment.getInstance(imageUrls, position, imageType);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.preview_image_layout;
    }

    private void setupIndicator() {
        pageCounter = v(R.id.tv_image_preview_pager);
        FragmentUtil.addFragment(this, pagerFragment, R.id.fl_preview_image);

        // position is zero-based, so position 0 with 3 URLs passes 1 and 3 to the format.
        String pageText = String.format(ResourceUtil.getString(R.string.preview_image_index), position + 1, imageUrls.size());
        pageCounter.setText(pageText);
    }

    private void setupListeners() {
        // Listeners are attached after setupIndicator has added the fragment.
        pagerFragment.setOnPageChangeListener(new PageChangeListener());
        pagerFragment.setOnViewTapListener(new ViewTapListener());
    }

    final void loadCurrentImage() {
        String url = imageUrls.get(position);
        DownloadImageListener l = new DownloadImageListener(this);
        // Loads whichever URL the pager is currently showing and hands the result to
        // DownloadImageListener.
        GMImageLoaderIUtil.loadImage(url, l);
    }

    final void deleteCurrentImage() {
        int size = pagerFragment.getAdapter().getCount();
        // The last remaining image is never deleted. With only one page left, a toast is shown
        // instead.
        if (size > 1) {
            String deleteUrl = pagerFragment.deletePhoto(position);
            // If the returned URL is empty, no event is posted, but the counter is still
            // refreshed.
            if (!StringUtil.isEmpty(deleteUrl)) {
                StringHolder stringHolder = new StringHolder();
                // DeleteEvent is an inner class, so it has to be created through a StringHolder
                // instance.
                EventBus.getDefault().post(stringHolder.new DeleteEvent(deleteUrl));
            }
            updatePageIndex();
        } else {
            GMToastUtil.showToast(R.string.prompt_del_no_more);
        }
    }

    private void updatePageIndex() {
        // Uses the adapter's count rather than imageUrls.size(), so the total shown follows the
        // pager's adapter.
        String pageText = String.format(ResourceUtil.getString(R.string.preview_image_index), position + 1, pagerFragment.getAdapter().getCount());
        pageCounter.setText(pageText);
    }

    @Override
    public void initData() {
        super.initData();
    }

    private class ViewTapListener implements PhotoViewAttacher.OnViewTapListener {
        @Override
        public void onViewTap(View view, float x, float y) {
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int newPosition) {
            // Keeps position in step with the pager, so later loads and deletes act on the visible
            // page.
            position = newPosition;
            updatePageIndex();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupIndicator();
        setupTitleBar();
        setupListeners();
    }

    public void setupTitleBar() {
        titleBar = v(R.id.titlebar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.trans));
        titleBar.setLeftVisible();
        titleBar.getLefIcon().setImageResource(R.drawable.img_preview_close);
        titleBar.setDividerVisbile(View.INVISIBLE);

        // canDelete takes precedence when both flags are set. With neither flag set, there is no
        // right icon.
        if (canDelete)
            titleBar.setRightIcon(R.drawable.image_preview_delete).setOnClickListener(new SaveImageClickListener(this));
        else if (canDownload)
            titleBar.setRightIcon(R.drawable.image_preview_download).setOnClickListener(new CloseImageClickListener(this));
    }

    @Override
    public void onBaseActivityPause() {
        PageTracker.onPause(this, false);
    }

    @Override
    public void onBaseActivityResume() {
        PageTracker.onResume(this, false);
    }
}
