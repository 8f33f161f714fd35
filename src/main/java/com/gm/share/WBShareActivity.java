/*
 * Receives Weibo's reply after a share. On creation and on each new intent, it passes the intent
 * to the Weibo API's response handler, which calls back into onResponse. onResponse shows a toast
 * for the result code, posts SHARE_WB only on success, and always finishes the activity. Its
 * content is just an empty TextView.
 */
package com.gm.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.gm.lib.utils.GMToastUtil;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import de.greenrobot.event.EventBus;

public class WBShareActivity extends Activity implements IWeiboHandler.Response {

    private String logTag = WBShareActivity.class.getSimpleName();
    
    private IWeiboShareAPI weiboApi = null;

	@Override
    public void onResponse(BaseResponse response) {
        Log.d(logTag, "onResponse");
        // Codes 0, 1 and 2 pick the success, cancel and error toasts; any other code shows nothing
        // but still reaches finish().
        switch (response.errCode) {
	        case 0:
                GMToastUtil.showToast(R.string.errcode_success);
                // This literal equals ShareEvent.SHARE_WB, the value subscribers compare against.
                EventBus.getDefault().post(new ShareEvent("SHARE_WB"));
	            break;
	        case 1:
	        	GMToastUtil.showToast(R.string.errcode_cancel);
	            break;
	        case 2:
                GMToastUtil.showToast("Error Message: " + response.errMsg);
	            break;
        }
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(logTag, "onCreate");
		setContentView(new TextView(this));
		
		weiboApi = WeiboShareSDK.createWeiboAPI(this, Constants.Weibo.APP_KEY);
		weiboApi.registerApp();
		// A missing Weibo client only adds a download-cancel listener; the response below is
		// handled either way.
		if (!weiboApi.isWeiboAppInstalled()) {
			//下载微博客户端
			weiboApi.registerWeiboDownloadListener(new WeiboCancelListener(this));
		}
		weiboApi.handleWeiboResponse(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.d(logTag, "onNewIntent");
		// setIntent keeps getIntent() in step with the latest reply delivered to this existing
		// instance.
		setIntent(intent);
		weiboApi.handleWeiboResponse(intent, this);
	}
   
}
