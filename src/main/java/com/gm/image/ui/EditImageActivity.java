/*
 * Hub screen of the image editor: it takes a path from KEY_IMAGE_PATH, saves a scaled,
 * JPEG-compressed copy to the edit cache, shows it, and opens the rotate, crop or filter screen on
 * the current result. Each sub-screen receives resultPath; when one returns OK, its
 * KEY_RESULT_IMIAGE_PATH replaces resultPath and is shown, so edits build on one another. Back
 * returns resultPath to the caller both as the intent's data URI and as an extra.
 */
package com.gm.image.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.gm.image.AppResources;
import com.gm.image.BitmapUtils;
import com.gm.ui.base.BaseActivity;

import java.io.File;

public class EditImageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * imagePath holds the original input until loadImageFromIntent swaps in the compressed copy;
     * resultPath is the latest edited version, the one passed on and returned.
     */
    private String imagePath = "";
    private String resultPath = "";
    private ImageView imageView;
    private Bitmap bitmap;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layouts.edit_image_layout);
        initData();
        initViews();
        // Must run after initViews, because showImage needs imageView.
        loadImageFromIntent();
    }

    private void initViews() {
        imageView = (ImageView) findViewById(AppResources.Ids.edit_image_layout_imageview);
        findViewById(AppResources.Ids.edit_image_layout_rotate).setOnClickListener(EditImageActivity.this);
        findViewById(AppResources.Ids.edit_image_layout_crop).setOnClickListener(EditImageActivity.this);
        findViewById(AppResources.Ids.edit_image_layout_filter).setOnClickListener(EditImageActivity.this);
    }

    /***
     * 从上一个Activity取到图片数据并进行处理
     */
    private void loadImageFromIntent() {
        imagePath = getIntent().getStringExtra("KEY_IMAGE_PATH");
        // A missing or undecodable image closes the screen straight away, with no result set.
        if (BitmapUtils.isImageFile(imagePath)) {
            // Editing starts from the compressed copy, not from the caller's file.
            imagePath = BitmapUtils.saveCompressed(imagePath);
            resultPath = imagePath;
            showImage(imagePath);
        } else {
            Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void showImage(String path) {
        try {
            // A failed decode leaves the previous image on screen, since imageView is only updated
            // on success.
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            } else {
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// A cancelled sub-screen leaves resultPath unchanged; request codes 1, 2 and 3 match the
    	// rotate, crop and filter launches in onClick.
    	if(resultCode == RESULT_OK){
    		if (requestCode == 1) {
                resultPath = data.getStringExtra("KEY_RESULT_IMIAGE_PATH");
                showImage(resultPath);
            } else if (requestCode == 2) {
                resultPath = data.getStringExtra("KEY_RESULT_IMIAGE_PATH");
                showImage(resultPath);
            } else if (requestCode == 3) {
                resultPath = data.getStringExtra("KEY_RESULT_IMIAGE_PATH");
                showImage(resultPath);
            }
    	}
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These request codes must match the ones checked in onActivityResult.
        if (id == AppResources.Ids.edit_image_layout_rotate) {
            Intent itnet = new Intent(this, EditImageRotateActivity.class);
            itnet.putExtra("KEY_IMAGE_PATH", resultPath);
            startActivityForResult(itnet, 1);
        } else if (id == AppResources.Ids.edit_image_layout_crop) {
            Intent itnet2 = new Intent(this, EditImageCropActivity.class);
            itnet2.putExtra("KEY_IMAGE_PATH", resultPath);
            startActivityForResult(itnet2, 2);
        } else if(id == AppResources.Ids.edit_image_layout_filter){
        	Intent itnet2 = new Intent(this, EditImageFilterActivity.class);
            itnet2.putExtra("KEY_IMAGE_PATH", resultPath);
            startActivityForResult(itnet2, 3);
        }
    }

    /**
     * 返回时把编辑后的图片路径交给 PhotoPicker
     */
    @Override
    public void onBackPressed() {
        // The data URI is a file URI built from the last result path.
        Intent data = new Intent().setData(Uri.fromFile(new File(resultPath)));
        setResult(RESULT_OK, data.putExtra("KEY_RESULT_IMIAGE_PATH", resultPath));
        super.onBackPressed();
    }
}
