package com.gm.share;

import android.widget.Toast;

import com.sina.weibo.sdk.api.share.IWeiboDownloadListener;

/**
 * Passed to weiboApi.registerWeiboDownloadListener(...) in WBShareActivity when Weibo is not installed. Its callback only
 * shows a short toast.
 */
class WeiboCancelListener implements IWeiboDownloadListener {
	final WBShareActivity activity;
	
	WeiboCancelListener(WBShareActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel() {
		Toast.makeText(activity, "取消下载", Toast.LENGTH_SHORT).show();
	}
}
