// Stand-in for the Weibo share SDK (not served by any registry): told when the user declines to install Weibo.
package com.sina.weibo.sdk.api.share;

public interface IWeiboDownloadListener {
    void onCancel();
}
