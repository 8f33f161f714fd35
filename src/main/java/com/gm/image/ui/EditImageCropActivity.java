/*
 * Crop step of the editor: decodes the image at KEY_IMAGE_PATH into a CropImageView, locked to a
 * square when KEY_IS_SQUARE is true, and on back writes the cropped region to the edit cache file
 * and returns that path as KEY_RESULT_IMIAGE_PATH.
 */
package com.gm.image.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.gm.image.AppResources;
import com.gm.lib.utils.GMFileUtil;
import com.gm.ui.base.BaseActivity;

public class EditImageCropActivity extends BaseActivity {
	private CropImageView cropView;
	private String imagePath = "";
	private Bitmap bitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.Layouts.crop_image);
		cropView = (CropImageView) findViewById(AppResources.Ids.CropImageView);
		if (getIntent().getBooleanExtra("KEY_IS_SQUARE", false)) {
			// Sets the aspect ratio to 1/1.
			cropView.setFixedAspectRatio(true);
			// Only the proportion matters, so 100 by 100 gives 1:1.
			cropView.setAspectRatio(100,100);
		}
		initData();
		loadImage();
	}

	private void initData() {

	}

	private void loadImage() {
		imagePath = getIntent().getStringExtra("KEY_IMAGE_PATH");
		try {
			// Decoded at full size, unlike the rotate and filter screens, which load a bitmap
			// bounded by the screen size.
			bitmap = BitmapFactory.decodeFile(imagePath);
			if (bitmap == null) {
				Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				cropView.setImageBitmap(bitmap);
			}
		} catch (Exception e) {
			Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	/**
	 * 返回时保存编辑结果，把图片路径交回编辑页
	 */
	@Override
	public void onBackPressed() {
		// Without a loaded bitmap no result is set, so the caller gets a cancelled result and
		// keeps its path.
		if (bitmap != null) {
			String path = GMFileUtil.getEditImageCacheFile();
			GMFileUtil.writeBitmapToFile(cropView.getCroppedImage(), path);
			setResult(RESULT_OK, new Intent().putExtra("KEY_RESULT_IMIAGE_PATH", path));
		}
		super.onBackPressed();
	}
}
