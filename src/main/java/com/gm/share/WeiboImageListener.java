package com.gm.share;

import android.graphics.Bitmap;
import android.view.View;

import com.gm.lib.utils.GMToastUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Sends the Weibo share once image loading ends. Failure takes the same branches with null, so the
 * default image is used.
 */
class WeiboImageListener implements com.nostra13.universalimageloader.core.d.a {
	final ShareDialog dialog;

	WeiboImageListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(String imageUri, View view) {

	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		if (dialog.weiboShareApi.b()) {
			// Which variant is sent depends only on c() being at least 10351. When b() is false,
			// only a toast appears.
			if (dialog.weiboShareApi.c() >= 10351) {
				dialog.shareImageToWeibo(loadedImage);
			}else {
				dialog.shareThumbToWeibo(loadedImage);
			}
		}else {
			GMToastUtil.showToast(R.string.weibosdk_not_support_api_hint);
		}
	}

	@Override
	public void a(String imageUri, View view, FailReason failReason) {
		if (dialog.weiboShareApi.b()) {
			if (dialog.weiboShareApi.c() >= 10351) {
				dialog.shareImageToWeibo(null);
			}else {
				dialog.shareThumbToWeibo(null);
			}
		}else {
			GMToastUtil.showToast(R.string.weibosdk_not_support_api_hint);
		}
	}

	@Override
	public void b(String imageUri, View view) {

	}
}
