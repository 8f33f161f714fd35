package com.gm.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.gm.lib.utils.GMToastUtil;
import com.sina.weibo.sdk.api.a.d;
import com.sina.weibo.sdk.api.a.f;
import com.sina.weibo.sdk.api.a.g;
import com.sina.weibo.sdk.api.a.p;

import de.greenrobot.event.c;

/**
 * Receives the result of a Weibo share, shows a toast for it, then always closes itself.
 */
public class WBShareActivity extends Activity implements f.a {

    private String logTag = WBShareActivity.class.getSimpleName();
    
    private g weiboApi = null;

	@Override
    public void a(d response) {
        Log.d(logTag, "onResponse");
        // Only code 0 posts the SHARE_WB event. Codes outside 0-2 show nothing, yet every path
        // still reaches finish().
        switch (response.b) {
	        case 0:
                GMToastUtil.showToast(R.string.errcode_success);
                c.a().c(new ShareEvent("SHARE_WB"));
	            break;
	        case 1:
	        	GMToastUtil.showToast(R.string.errcode_cancel);
	            break;
	        case 2:
                GMToastUtil.showToast("Error Message: " + response.c);
	            break;
        }
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(logTag, "onCreate");
		// An empty TextView is the whole UI. The activity only hands its intents to weiboApi.
		setContentView(new TextView(this));
		
		weiboApi = p.a(this, Constants.Weibo.APP_KEY);
		weiboApi.d();
		if (!weiboApi.a()) {
			//下载微博客户端
			weiboApi.a(new WeiboCancelListener(this));
		}
		weiboApi.a(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.d(logTag, "onNewIntent");
		// Stored so later getIntent() calls return this intent rather than the launching one.
		setIntent(intent);
		weiboApi.a(intent, this);
	}
   
}
