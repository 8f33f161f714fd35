package com.gm.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gm.base.app.AppContext;

public class NetworkUtil {

    /** True when a connected network is active; a null context uses the application's. */
    public static boolean checkNetwork(Context context) {
        Context c = context != null ? context : AppContext.getContext();
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
