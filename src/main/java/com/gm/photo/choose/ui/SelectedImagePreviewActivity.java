/*
 * Previews chosen files: start packs the path list into a bundle under "key_list", getBundleData
 * reads it back and builds an ImagePreviewFragment opened at index 0 for local files, and initData
 * mounts that fragment and keeps a "current/total" title in step with page changes.
 */
package com.gm.photo.choose.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.gm.lib.util.ActivityLauncher;
import com.gm.common.util.FragmentUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.ui.ImagePreviewFragment;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.ImageLoaderType;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.photo.choose.R;

import java.util.ArrayList;

public class SelectedImagePreviewActivity extends GMBaseActivity {

	AbTitleBar titleBar;

	ArrayList<String> paths;

	private ImagePreviewFragment previewFragment;

	public static void start(Context context, ArrayList<String> chooseImages) {
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("key_list", chooseImages);
		ActivityLauncher.startWithExtras(context,
				SelectedImagePreviewActivity.class, bundle);
	}

	@Override
	public void initData() {
		super.initData();
		// An empty or missing list shows an error toast and closes the screen instead of mounting
		// the fragment.
		if (!ListUtil.isNotEmpty(paths)) {
			GMToastUtil.showToast(R.string.error_bundle_null);
			finish();
		} else {
			// Starts at page one, so three paths show "1/3".
			titleBar.setTitleText("1/" + paths.size());
			FragmentUtil.addFragment(this, previewFragment,
					R.id.fl_container);
			previewFragment.setOnPageChangeListener(new PageChangeListener());
		}
	}

	@Override
	protected void setupViews() {
		super.setupViews();
		titleBar = (AbTitleBar) v(R.id.title_bar);
		titleBar.setLeftVisible();
	}

	@Override
	public void getBundleData(Bundle bundle) {
		super.getBundleData(bundle);
		paths = bundle.getStringArrayList("key_list");
		previewFragment = ImagePreviewFragment.getInstance(paths, 0,
				ImageLoaderType.FILE);
	}
	@Override
	protected int getRootViewId() {
		return R.layout.selected_image_preview_activity;
	}

	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int index) {
			// Pages are zero-based, so selecting index 2 of three paths shows "3/3".
			titleBar.setTitleText((index + 1) + "/" + paths.size());
		}
	}


}
