/*
 * Re-exposes the QQ, WeChat and Weibo app ids from the config classes. As compile-time constants,
 * they are inlined wherever they are used.
 */
package com.gm.share;

import com.gm.share.config.QQConfig;
import com.gm.share.config.WXConfig;
import com.gm.share.config.WeiboConfig;

/**
 * 分享平台的 app id，取自 config 包
 */
public class Constants {
    public static class QQ {
        public static final String APP_ID = QQConfig.APP_ID;
    }

    public static class WeChat {
        public static final String APP_ID = WXConfig.APP_ID;
    }

    public static class Weibo {
        public static final String APP_KEY = WeiboConfig.APP_KEY;
    }
}
