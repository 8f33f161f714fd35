/*
 * Shows short toasts from text or string resources, using AppContext's context when the caller
 * gives none.
 */
package com.gm.lib.utils;

import android.content.Context;
import android.widget.Toast;

import com.gm.base.app.AppContext;

public class GMToastUtil {

    public static void showToast(String msg) {
        showToast(AppContext.getContext(), msg);
    }

    public static void showToast(int resId) {
        showToast(AppContext.getContext().getString(resId));
    }

    public static void showToast(Context context, String msg) {
        // Null or empty text shows nothing; the application context keeps the toast from referring
        // to an activity.
        if (msg != null && msg.length() > 0) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
