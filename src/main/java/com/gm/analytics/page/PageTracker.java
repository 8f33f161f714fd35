/*
 * Forwards screen lifecycle calls to MobclickAgent. onResume and onPause report the session on
 * every call, and report a page named after the context's class simple name only when hasFragments
 * is false. Pair each resume with a pause that uses the same flag, so page starts and ends stay
 * balanced.
 */
package com.gm.analytics.page;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 页面统计：在 onResume/onPause 中调用。hasFragments 为 true 时页面由其中的 Fragment 统计，这里只统计会话
 */
public class PageTracker {

    public static void onResume(Context context, boolean hasFragments) {
        if (!hasFragments) {
            MobclickAgent.onPageStart(context.getClass().getSimpleName());
        }
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context, boolean hasFragments) {
        if (!hasFragments) {
            MobclickAgent.onPageEnd(context.getClass().getSimpleName());
        }
        MobclickAgent.onPause(context);
    }

    public static void onPageResume(Context context, boolean hasFragments) {
        onResume(context, hasFragments);
    }

    public static void onPagePause(Context context, boolean hasFragments) {
        onPause(context, hasFragments);
    }
}
