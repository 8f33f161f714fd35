/*
 * Finishes a Weibo share once ShareDialog's image load ends. The loaded bitmap on success, or null
 * on failure, goes to one of the dialog's two Weibo senders, which substitute the default image
 * for null. A load that is cancelled sends nothing.
 */
package com.gm.share;

import android.graphics.Bitmap;
import android.view.View;

import com.gm.lib.utils.GMToastUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class WeiboImageListener implements ImageLoadingListener {
	final ShareDialog dialog;

	WeiboImageListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (dialog.weiboShareApi.isWeiboAppSupportAPI()) {
			// Which variant is sent depends only on getWeiboAppSupportAPI() being at least 10351.
			// When isWeiboAppSupportAPI() is false, only a toast appears.
			if (dialog.weiboShareApi.getWeiboAppSupportAPI() >= 10351) {
				dialog.shareImageToWeibo(loadedImage);
			}else {
				dialog.shareThumbToWeibo(loadedImage);
			}
		}else {
			GMToastUtil.showToast(R.string.weibosdk_not_support_api_hint);
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		if (dialog.weiboShareApi.isWeiboAppSupportAPI()) {
			if (dialog.weiboShareApi.getWeiboAppSupportAPI() >= 10351) {
				// Passing null makes shareImageToWeibo attach the bundled default share image.
				dialog.shareImageToWeibo(null);
			}else {
				dialog.shareThumbToWeibo(null);
			}
		}else {
			// Same hint as the success path: nothing is sent when the client does not support the
			// API.
			GMToastUtil.showToast(R.string.weibosdk_not_support_api_hint);
		}
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}
}
