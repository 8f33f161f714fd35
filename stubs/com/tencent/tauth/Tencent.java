// Stand-in for the QQ connect SDK (not served by any registry). No QQ client exists here: a share is
// kept in `shared` (the Bundle the app built) and QQ answers that it went out.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Tencent {
    public static final List<Bundle> shared = new ArrayList<Bundle>();

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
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
