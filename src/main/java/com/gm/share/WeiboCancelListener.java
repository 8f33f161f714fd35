package com.gm.share;

import android.widget.Toast;

import com.sina.weibo.sdk.api.a.e;

/**
 * Passed to weiboApi.a(...) in WBShareActivity when weiboApi.a() returns false. Its callback only
 * shows a short toast.
 */
class WeiboCancelListener implements e {
	final WBShareActivity activity;
	
	WeiboCancelListener(WBShareActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a() {
		Toast.makeText(activity, "取消下载", Toast.LENGTH_SHORT).show();
	}
}
