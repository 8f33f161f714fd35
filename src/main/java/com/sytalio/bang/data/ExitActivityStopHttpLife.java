/*
 * Cancels the shared HTTP client's pending requests for an activity when that activity is
 * destroyed, by hooking into the activity lifecycle callbacks.
 */
package com.sytalio.bang.data;

import android.app.Activity;

import com.gm.net.client.HttpSingleton;
import com.gm.ui.lifecycle.ActivityLifecycle;

/**
 *退出页面后取消网络请求
 */
public class ExitActivityStopHttpLife extends ActivityLifecycle {
    com.loopj.android.http.AsyncHttpClient httpClient = HttpSingleton.INSTANCE.get();

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Cancels only the requests tied to this activity as their context; passing true lets
        // requests that are already running be interrupted.
        httpClient.cancelRequests(activity, true);
    }
}
