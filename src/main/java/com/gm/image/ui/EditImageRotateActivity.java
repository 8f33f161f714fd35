/*
 * Rotate step of the editor: loads the image at KEY_IMAGE_PATH scaled to the screen, turns it
 * upright by its EXIF rotation and shows it. RotateTask transforms the current bitmap on a
 * background thread and replaces it on the UI thread, so successive runs build on one another.
 * Back writes the current bitmap to the edit cache and returns its path.
 */
package com.gm.image.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.gm.image.AppResources;
import com.gm.image.utils.PhotoProcessing;
import com.gm.image.utils.ScaledBitmapLoader;
import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMFileUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.ui.base.BaseActivity;

public class EditImageRotateActivity extends BaseActivity {

    private String imagePath = "";
    private ImageView imageView;
    /**
     * The single bitmap that is both shown and transformed: RotateTask reads it in the background,
     * and showResult replaces it.
     */
    private Bitmap bitmap;

    private void initData() {

    }

    private void loadBitmap(String path) {
        float maxWidth, maxHeight;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        maxWidth = metrics.widthPixels;
        maxHeight = metrics.heightPixels;
        // The previous bitmap is recycled before a new one loads; in the code here, loadBitmap is
        // only called from onCreate.
        if (bitmap != null) {
            bitmap.recycle();
        }
        // load bitmap from file
        bitmap = ScaledBitmapLoader.load(path, (int) maxWidth, (int) maxHeight);
        // check bitmap is mutable
        if (bitmap != null && !bitmap.isMutable()) {
            bitmap = PhotoProcessing.toMutable(bitmap);
        }
        // fix orientation
        int rotation = PhotoPicker.readExifRotation(path);
        bitmap = PhotoProcessing.correctOrientation(bitmap, rotation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.debug("onCreate");
        setContentView(AppResources.Layouts.edit_image_rotate_layout);
        imageView = (ImageView) findViewById(AppResources.Ids.edit_image_rotate_layout_imageview);
        // Both rotate buttons get listeners built around this activity.
        findViewById(AppResources.Ids.edit_image_rotate_layout_left).setOnClickListener(
            new RotateAction1ClickListener(this));
        findViewById(AppResources.Ids.edit_image_rotate_layout_right).setOnClickListener(
            new RotateAction2ClickListener(this));
        initData();
        // get image from intent
        imagePath = getIntent().getStringExtra("KEY_IMAGE_PATH");
        // show image
        if (GMFileUtil.fileIsExists(imagePath)) {
            loadBitmap(imagePath);
            imageView.setImageBitmap(bitmap);
        } else {
            GMToastUtil.showToast(AppResources.Strings.file_not_exists);
        }
    }

    class RotateTask extends AsyncTask<Integer, Integer, Bitmap> {

        @Override
        protected void onPreExecute() {
            GMProgressDialogUtil.showProgressDialog(EditImageRotateActivity.this);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            return rotate(params);
        }

        // 后台线程
        protected Bitmap rotate(Integer... params) {
            int degrees = params[0];
            // Works on the current bitmap rather than the file, so each run builds on the previous
            // result.
            return PhotoProcessing.transform(bitmap, degrees);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            showResult(result);
        }

        // 前台线程
        protected void showResult(Bitmap result) {
            // Set on the UI thread, so the next task starts from the transformed image.
            bitmap = result;
            imageView.setImageBitmap(bitmap);
            GMProgressDialogUtil.cancelProgressDialog();
        }
    }

    /**
     * 返回时保存编辑结果，把图片路径交回编辑页
     */
    @Override
    public void onBackPressed() {
        // With no bitmap loaded no result is set, and the hub's onActivityResult, which checks for
        // RESULT_OK, ignores the return.
        if (bitmap != null) {
            String path = GMFileUtil.getEditImageCacheFile();
            GMFileUtil.writeBitmapToFile(bitmap, path);
            setResult(RESULT_OK, new Intent().putExtra("KEY_RESULT_IMIAGE_PATH", path));
        }
        super.onBackPressed();
    }
}
