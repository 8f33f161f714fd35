/*
 * Reports an image download through toasts at start, success and failure. On success it saves the
 * loaded bitmap to a download file and asks the gallery to rescan that file. It relies on
 * ImagePreviewActivity for strings and for its mContext. Cancelled loads produce no message.
 */
package com.sytalio.bang.ui.common;

import android.graphics.Bitmap;
import android.view.View;

import com.gm.image.utils.ScaledBitmapLoader;
import com.gm.lib.utils.GMFileUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

class DownloadImageListener extends SimpleImageLoadingListener {

    final ImagePreviewActivity activity;

    DownloadImageListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        GMToastUtil.showToast(activity.getString(R.string.download_img_start));
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The same filePath is passed to the gallery refresh below, so the scan targets exactly
        // the file written here.
        String filePath = GMFileUtil.getDownloadPictureFile();
        GMFileUtil.writeBitmapToFile(loadedImage, filePath);

        GMToastUtil.showToast(ResourceUtil.getString(R.string.save_download_img_success));

        //保存后更新相册
        ScaledBitmapLoader.refreshGallery(activity.mContext, new File(filePath));
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        GMToastUtil.showToast(activity.getString(R.string.download_img_fail));
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
