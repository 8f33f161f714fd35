// Stand-in for the Umeng analytics SDK (the served com.umeng.analytics:analytics 6.x lacks the online
// config calls the app makes). Page, session and event calls are kept in `records`; there is no
// online configuration, so every parameter reads as empty.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public static final List<String> records = new ArrayList<String>();

    public static void onResume(Context context) {
        records.add("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        records.add("pause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        records.add("pageStart " + page);
    }

    public static void onPageEnd(String page) {
        records.add("pageEnd " + page);
    }

    public static void onEvent(Context context, String eventId, String label) {
        records.add("event " + eventId + " " + label);
    }

    public static void updateOnlineConfig(Context context) {
    }

    public static String getConfigParams(Context context, String key) {
        return "";
    }
}
