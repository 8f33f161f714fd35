package com.gm.image.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.gm.image.AppResources;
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

}
