// Stand-in for the QQ connect SDK (not served by any registry). No QQ client exists here: a share is
// kept in `shared` (the Bundle the app built) and QQ answers that it went out. login() answers on
// the main thread as QQ would after the user agrees, with an account derived from the app id and a
// per-process sign-in count.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Tencent {
    public static final List<Bundle> shared = new ArrayList<Bundle>();

    private static int signIns;
    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresIn;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        int n = ++signIns;
        openId = String.format("%08X%08X", appId.hashCode(), n);
        accessToken = Integer.toHexString((openId + scope).hashCode()) + Long.toHexString(System.nanoTime());
        expiresIn = System.currentTimeMillis() + 7776000000L;
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0).put("openid", openId).put("access_token", accessToken).put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(answer);
            }
        });
        return 0;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresIn;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
        expiresIn = 0;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(params, "qq", listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, "qzone", listener);
    }

    private void share(Bundle params, String target, IUiListener listener) {
        Bundle copy = new Bundle(params);
        copy.putString("appid", appId);
        copy.putString("target", target);
        shared.add(copy);
        listener.onComplete(null);
    }
}
