package com.gm.hybird.base;

import android.net.Uri;

/**
 * 按 host 处理 app scheme URL 的接口，BaseWebViewClient 以 getKey() 注册
 */
public interface HostHandler {

    /** 处理的动作名，即 URL 的 host */
    default String getActionName() {
        return null;
    }

    default String getHost() {
        return getActionName();
    }

    default String getKey() {
        return getHost();
    }

    /** 记下待处理的 URL，返回是否由本类处理 */
    boolean shouldHandle(Uri uri);

    /** 处理 shouldHandle 记下的 URL */
    void execute();

    boolean handleUrl(Uri uri);

    void cancel();
}
