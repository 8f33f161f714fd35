package com.gm.analytics.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 事件统计
 */
public class AnalyticsUtil {

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /** A view's text as the label (the main tabs pass their titles). */
    public static void onEvent(Context context, String eventId, CharSequence label) {
        onEvent(context, eventId, label == null ? null : label.toString());
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId, null);
    }
}
