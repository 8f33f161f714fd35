/*
 * Lets the user pick photos or videos from local folders. initData starts LoadMediaTask on a
 * background thread, which fills allPhotos, dirs and totalCount; LoadHandler then dismisses the
 * dialog and calls initGrid and initPopup on the main thread. Selections live in the static
 * SelectedPhotos, seeded by start2 and published as a PathListEvent from onDestroy, and picking a
 * folder in the popup swaps the grid adapter.
 */
package com.gm.photo.choose.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gm.lib.util.ListUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.ScreenUtil;
import com.gm.image.ui.PhotoPicker;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.photo.choose.R;
import com.gm.photo.choose.bean.ImageDir;
import com.gm.photo.choose.bean.PublishType;
import com.gm.photo.choose.bean.SelectedPhotos;
import com.gm.photo.choose.event.PathListEvent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 选择照片（拍照，本地）
 */

public class SelectedPhotoActivity extends GMBaseActivity implements
		DirPopup.OnDirSelectedListener {

	AbTitleBar titleBar;
	private GridView gridView;
	private TextView previewButton;
	private TextView finishButton;
	private RelativeLayout bottomBar;
	private TextView countView;
	TextView titleText;
	ProgressDialog loadingDialog;
	PhotoPicker imageChooser;

	private int screenHeight;
	private PhotoChooseAdapter adapter;
	private DirPopup dirPopup;
	private List<String> dirFileNames;
	/**
	 * Folder paths already grouped by LoadMediaTask, used to keep one ImageDir per folder.
	 */
	HashSet<String> dirPaths = new HashSet<String>();
	List<ImageDir> dirs = new ArrayList<ImageDir>();
	/**
	 * Sum of matching files across all grouped folders, added to by LoadMediaTask.
	 */
	int totalCount = 0;
	/**
	 * PHOTO until getBundleData reads the "type" extra.
	 */
	PublishType publishType = PublishType.PHOTO;
	/**
	 * In photo mode, index 0 holds the "key_take_photo" marker once loading ends.
	 */
	ArrayList<String> allPhotos = new ArrayList<String>();

	public static void start2(Context context, PublishType publishType,
			int maxCount, ArrayList<String> images) {
		// The selection is kept in static fields, so it lives outside the activity and is shared
		// with the callbacks and the preview screen.
		SelectedPhotos.maxCount = maxCount;
		SelectedPhotos.paths = images;
		Bundle bundle = new Bundle();
		bundle.putSerializable("type", publishType);
		Intent intent = new Intent(context, SelectedPhotoActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public void getBundleData(Bundle bundle) {
		super.getBundleData(bundle);
		publishType = (PublishType) bundle.getSerializable("type");
	}

	@Override
	protected int getRootViewId() {
		return R.layout.selected_photo_activity;
	}

	@Override
	public void initData() {
		super.initData();
		imageChooser = new PhotoPicker(mContext);
		screenHeight = ScreenUtil.getScreenHeight();
		loadMedia(publishType);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Lets PhotoPicker see results of activities it started, such as the camera.
		imageChooser.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Publishes the selection as the screen is destroyed, then resets the shared state.
		EventBus.getDefault().post(new PathListEvent(SelectedPhotos.paths));
		SelectedPhotos.clear();
	}

	@Override
	protected void setupViews() {
		super.setupViews();
		titleBar = (AbTitleBar) v(R.id.title_bar);
		gridView = (GridView) v(R.id.gv_content);
		previewButton = (TextView) v(R.id.tv_preview);
		finishButton = (TextView) v(R.id.tv_finish);
		bottomBar = (RelativeLayout) v(R.id.rl_bottom);
		countView = (TextView) v(R.id.tv_nums);
		titleText = titleBar.setTitleText(R.string.all);
		Drawable drawable = getResources().getDrawable(
				R.drawable.ic_arrow_white_down);
		titleText.setCompoundDrawablePadding(10);
		titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable,
				null);
		titleText.setOnClickListener(new ShowDirClickListener(this));

		titleBar.setLeftVisible();
		finishButton.setOnClickListener(new FinishClickListener(this));// 完成
		// Video mode hides the preview button.
		if (PublishType.VIDEO == publishType) {
			previewButton.setVisibility(View.GONE);
		} else {
			previewButton.setVisibility(View.VISIBLE);
		}
		previewButton.setOnClickListener(new PreviewClickListener(this));// 预览
	}

	/**
	 * 读取媒体文件
	 * 
	 * @param publishType
	 */
	private void loadMedia(PublishType publishType) {
		// Without mounted external storage nothing loads: a toast is shown, no dialog or thread
		// starts, and the grid and popup are never built.
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
			return;
		}

		loadingDialog = ProgressDialog.show(this, null, "正在加载...");

		// The task writes allPhotos, dirs and totalCount from its own thread and hands back
		// through handler, so the UI reads those fields only after LoadHandler runs.
		new Thread(new LoadMediaTask(this, publishType)).start();

	}

	/**
	 * Returns true when SelectedPhotos.paths is non-empty per ListUtil; otherwise shows an error
	 * toast and returns false, so callers need no message of their own.
	 */
	final boolean hasChosenImages() {
		if (ListUtil.isNotEmpty(SelectedPhotos.paths)) {
			return true;
		}
		GMToastUtil.showToast(R.string.error_choose_null);
		return false;
	}

	final void initGrid() {
		// With nothing loaded the screen closes at once.
		if (!ListUtil.isNotEmpty(allPhotos)) {
			Toast.makeText(getApplicationContext(), "你穷的连张图/片儿都没有",
					Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		adapter = new PhotoChooseAdapter(getApplicationContext(), allPhotos,
				R.layout.grid_item, "", publishType, true);
		adapter.setListener(new GridAdapterCallback(this));
		gridView.setAdapter(adapter);
		updateCount();
	}

	final void initPopup() {
		// The popup is full width and 70% of the screen height, so a 1920-pixel screen gives 1344.
		dirPopup = new DirPopup(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (screenHeight * 0.7),
				dirs,
				LayoutInflater.from(getApplicationContext()).inflate(
						R.layout.list_dir, null));

		dirPopup.setOnDismissListener(new PopupDismissListener(this));
		dirPopup.setListener(this);
	}

	final void showDirPopup() {
		if (dirPopup == null) {
			return;
		}
		dirPopup.setAnimationStyle(R.style.anim_popup_dir);
		dirPopup.showAsDropDown(titleBar, 0, 0);
	}

	/**
	 * Shows the selection size and marks both buttons selected when at least one path is chosen;
	 * at zero the count is hidden but keeps its space.
	 */
	final void updateCount() {
		int count = SelectedPhotos.paths.size();
		if (count > 0) {
			countView.setText(String.valueOf(count));
			countView.setVisibility(View.VISIBLE);
			previewButton.setSelected(true);
			finishButton.setSelected(true);
		} else {
			countView.setVisibility(View.INVISIBLE);
			previewButton.setSelected(false);
			finishButton.setSelected(false);
		}
	}

	final void startPhotoCapture() {
		imageChooser.openCamera();
		imageChooser.setListener(new ChoosePictureCallback(this));
	}

	@Override
	public void onDirSelected(ImageDir dir) {
		// The "all" entry is recognised by comparing its path with the same string resource
		// LoadMediaTask used; it reuses allPhotos, take-photo marker included.
		if (ResourceUtil.getString(R.string.all).equals(dir.getPath())) {
			adapter = new PhotoChooseAdapter(getApplicationContext(),
					allPhotos, R.layout.grid_item, "", publishType, true);
		} else {
			File dirFile = new File(dir.getPath());
			String[] names = dirFile.list(new SelectedMediaFilter(this));
			// A folder that cannot be listed yields an empty grid rather than a null list.
			dirFileNames = Arrays.asList(names == null ? new String[0] : names);
			adapter = new PhotoChooseAdapter(getApplicationContext(),
					dirFileNames, R.layout.grid_item, dirFile.getAbsolutePath(),
					publishType, false);
		}
		// Both branches use SelectedPhotoCallbackAdapter, not the GridAdapterCallback installed by
		// initGrid.
		adapter.setListener(new SelectedPhotoCallbackAdapter(this));
		gridView.setAdapter(adapter);
		dirPopup.dismiss();

		// Stored names keep a leading slash, so "/Camera" is shown as "Camera".
		String dirName = dir.getName().replace("/", "");// 去掉/
		titleBar.setTitleText(dirName);
	}

	/**
	 * Created with the activity, so LoadHandler runs on the main thread even though the message
	 * comes from the loading thread.
	 */
	final Handler handler = new LoadHandler(this);
}
