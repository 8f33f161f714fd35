// Stand-in for the Weibo SDK (not served by any registry): authorize() answers on the main thread
// through the listener, as the Weibo app would after the user agrees, with an account derived
// from the app key and a per-process sign-in count.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
    private static int signIns;
    private final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void authorize(final WeiboAuthListener listener) {
        final Bundle values = new Bundle();
        long uid = (Math.abs((long) authInfo.getAppKey().hashCode()) % 100000) * 100000 + ++signIns;
        values.putString("uid", String.valueOf(uid));
        values.putString("access_token", "2.00" + Long.toHexString(uid) + Long.toHexString(System.nanoTime()));
        values.putString("expires_in", "157679999");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
