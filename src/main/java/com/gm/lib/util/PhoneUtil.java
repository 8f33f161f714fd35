package com.gm.lib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtil {

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
