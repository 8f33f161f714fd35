/*
 * Toggles one cell's path in the shared SelectedPhotos.paths list, capped at
 * SelectedPhotos.maxCount, and updates its check box and dimming overlay in place without
 * rebinding the grid. The take-photo key takes its own branch, and every other tap then notifies
 * the owner's listener.
 */
package com.gm.photo.choose.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.gm.lib.utils.GMStrUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.photo.choose.R;
import com.gm.photo.choose.bean.SelectedPhotos;

class PhotoItemClickListener implements View.OnClickListener {

    final PhotoChooseAdapter owner;
    final String itemKey;
    final String imagePath;
    final ImageView checkBox;
    final ImageView imageView;

    PhotoItemClickListener(PhotoChooseAdapter owner, String itemKey, String imagePath, ImageView checkBox, ImageView imageView) {
        this.owner = owner;
        this.itemKey = itemKey;
        this.imagePath = imagePath;
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Capture starts only below the cap, and the early return skips onSelectionChanged.
        if ("key_take_photo".equals(itemKey)) {
            if (SelectedPhotos.paths.size() < SelectedPhotos.maxCount) {
                if (owner.listener != null) {
                    owner.listener.onTakePhoto();
                }
            } else {
                GMToastUtil.showToast(GMStrUtil.getFormatStr(R.string.error_choose_max, SelectedPhotos.maxCount));
            }
            return;
        }
        //如果已经选择，就移除
        if (SelectedPhotos.paths.contains(imagePath)) {
            SelectedPhotos.paths.remove(imagePath);
            checkBox.setImageResource(R.drawable.btn_checkbox_n);
            imageView.setColorFilter(null);
        }// 如果未选择，且判断是否小于多少张，否则不选择
        else if (SelectedPhotos.paths.size() < SelectedPhotos.maxCount) {
            SelectedPhotos.paths.add(imagePath);
            checkBox.setImageResource(R.drawable.btn_checkbox_p);
            imageView.setColorFilter(Color.parseColor("#77000000"));
        } else {
            GMToastUtil.showToast(GMStrUtil.getFormatStr(R.string.error_choose_max, SelectedPhotos.maxCount));
        }
        // 更新订阅者
        if (owner.listener != null) {
            // Also fires after a refused add, so a listener cannot assume the selection changed.
            owner.listener.onSelectionChanged();
        }
    }
}
