/*
 * Filter step of the editor: shows the image at KEY_IMAGE_PATH, builds the strip of filter
 * thumbnails and runs FilterTask in the background to produce a filtered bitmap. Each run reloads
 * the original from disk, applies one filter and then each transform in selectedFilters in order;
 * the result replaces filteredBitmap on the UI thread. originalBitmap and filteredBitmap are
 * shared by the task and the UI. Back writes filteredBitmap to the edit cache and returns that
 * path.
 */
package com.gm.image.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.gm.image.AppResources;
import com.gm.image.FilterAdapters;
import com.gm.image.utils.PhotoProcessing;
import com.gm.image.utils.ScaledBitmapLoader;
import com.gm.lib.utils.GMFileUtil;
import com.gm.lib.utils.GMProgressDialogUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.ui.base.BaseActivity;

import java.util.ArrayList;

public class EditImageFilterActivity extends BaseActivity {

    private String imagePath = "";
    private ImageView imageView;
    private Bitmap filteredBitmap;
    private Bitmap originalBitmap;
    /**
     * selectedFilter holds a filter index; selectedFilters holds transform codes applied after the
     * filter, in insertion order.
     */
    int selectedFilter = 0;
    private ArrayList<Integer> selectedFilters = new ArrayList<Integer>();

    /**
     * Loads into originalBitmap a bitmap bounded by the screen size, made mutable and turned
     * upright by the EXIF rotation that PhotoPicker reads.
     */
    private void loadBitmap(String path) {
        float maxWidth, maxHeight;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        maxWidth = metrics.widthPixels;
        maxHeight = metrics.heightPixels;
        // the image view may still show it (the first filter, or the original filter)
        if (originalBitmap != null && originalBitmap != filteredBitmap) {
            originalBitmap.recycle();
        }
        // load bitmap from file
        originalBitmap = ScaledBitmapLoader.load(path, (int) maxWidth, (int) maxHeight);
        // check bitmap is mutable
        if (originalBitmap != null && !originalBitmap.isMutable()) {
            originalBitmap = PhotoProcessing.toMutable(originalBitmap);
        }
        // fix orientation
        int rotation = PhotoPicker.readExifRotation(path);
        originalBitmap = PhotoProcessing.correctOrientation(originalBitmap, rotation);
    }

    private void initData() {
    }

    void setupFilterGallery() {
        HorizontalScrollView gallery = (HorizontalScrollView) this
            .findViewById(AppResources.Ids.edit_image_gallery_filter);
        FilterAdapters.FilterAdapter adapter = new FilterAdapters.FilterAdapter(this);
        // The listener is built around this activity, so thumbnail clicks reach it.
        adapter.setListener(new FilterItemClickListener(this));
        gallery.addView(adapter.buildLayout());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layouts.edit_image_filter_layout);
        imageView = (ImageView) findViewById(AppResources.Ids.edit_image_rotate_layout_imageview);
        initData();
        // init gallery
        setupFilterGallery();
        // get image from intent
        imagePath = getIntent().getStringExtra("KEY_IMAGE_PATH");
        // show image
        if (GMFileUtil.fileIsExists(imagePath)) {
            loadBitmap(imagePath);
            // Both fields share one bitmap until the first filter run replaces filteredBitmap.
            filteredBitmap = originalBitmap;
            imageView.setImageBitmap(originalBitmap);
        } else {
            GMToastUtil.showToast(AppResources.Strings.file_not_exists);
        }
    }

    class FilterTask extends AsyncTask<Integer, Integer, Bitmap> {

        @Override
        protected void onPreExecute() {
            GMProgressDialogUtil.showProgressDialog(EditImageFilterActivity.this);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            return applyFilters(params);
        }

        // 后台线程
        protected Bitmap applyFilters(Integer... params) {
            // Only the first argument is used.
            int filter = params[0];
            Bitmap tempBitmap = null;
            // Reloading from disk means filters do not stack: picking filter 3 and then filter 5
            // shows only filter 5, plus the transforms.
            loadBitmap(imagePath);
            tempBitmap = PhotoProcessing.applyFilter(originalBitmap, filter);
            // 再叠加旋转等效果
            for (Integer i : selectedFilters) {
                tempBitmap = PhotoProcessing.transform(tempBitmap, i);
            }
            return tempBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            showResult(result);
        }

        // 前台线程
        protected void showResult(Bitmap result) {
            // Runs on the UI thread after doInBackground, so the view is only touched here, and
            // the dialog opened in onPreExecute is closed.
            filteredBitmap = result;
            imageView.setImageBitmap(filteredBitmap);
            GMProgressDialogUtil.cancelProgressDialog();
        }
    }

    /**
     * 返回时保存编辑结果，把图片路径交回编辑页
     */
    @Override
    public void onBackPressed() {
        // When filteredBitmap is null no result is set, so the caller keeps its previous path.
        if (filteredBitmap != null) {
            String path = GMFileUtil.getEditImageCacheFile();
            GMFileUtil.writeBitmapToFile(filteredBitmap, path);
            setResult(RESULT_OK, new Intent().putExtra("KEY_RESULT_IMIAGE_PATH", path));
        }
        super.onBackPressed();
    }
}
