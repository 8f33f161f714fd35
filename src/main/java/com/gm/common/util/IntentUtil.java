package com.gm.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil {

    /** Opens the URL with whatever app handles it (for example tel: or a browser). */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
