/*
 * Wraps the Tencent QQ SDK to share a link card to QQ chats or to Qzone. A lazily created
 * singleton holds one Tencent instance built from the application context. Each share method packs
 * the title, the summary, an optional target URL and image into a Bundle and hands it to the SDK.
 * The callback is the caller's IUiListener, or a default one that only shows toasts. Qzone takes a
 * list of image URLs, and the single-image variant wraps one URL in a list.
 */
package com.gm.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.gm.base.app.AppContext;
import com.gm.lib.utils.GMToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * QQ 分享
 */
public class QQShareHelper {
    /**
     * Created on the first getInstance call; the null check runs without any synchronization.
     */
    static QQShareHelper instance;
    private Context context = AppContext.getContext();
    /**
     * Built once per helper from the application context, so the same Tencent object serves every
     * activity passed to the share methods.
     */
    public Tencent tencent = Tencent.createInstance(Constants.QQ.APP_ID, context);

    private QQShareHelper(){}

    public static QQShareHelper getInstance(){
        if (instance == null)
            instance = new QQShareHelper();
        return instance;
    }

    /**
     * 分享 单张图
     * @param activity
     * @param title
     * @param summary
     * @param targetUrl
     * @param imageUrl
     */
    public void shareToQQ(Activity activity,String title,String summary,String targetUrl,String imageUrl){
        shareToQQ(activity, title, summary, targetUrl, imageUrl, null);
    }

    public void shareToQQ(Activity activity,String title,String summary,String targetUrl,String imageUrl,IUiListener listener){
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary",summary);
        // A null target or image URL is left out of the Bundle rather than stored; title and
        // summary are always put, even when null.
        if (targetUrl!=null) {
            params.putString("targetUrl", targetUrl);
        }
        if (imageUrl!=null) {
            params.putString("imageUrl", imageUrl);
        }
        // A null listener falls back to QQShareListener, whose callbacks only show toasts.
        if (listener == null) {
            tencent.shareToQQ(activity, params, new QQShareListener());
        }else{
            tencent.shareToQQ(activity, params, listener);
        }
    }

    /**
     * 分享到QQ空间 多张图
     * @param activity
     * @param title
     * @param summary
     * @param targetUrl
     * @param imageUrls
     */
    public void shareToQzone(Activity activity,String title,String summary,String targetUrl,ArrayList<String> imageUrls,IUiListener listener){
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary",summary);
        if (targetUrl!=null) {
            params.putString("targetUrl", targetUrl);
        }
        if (imageUrls!=null) {
            // The list goes under the same "imageUrl" key as the single-image QQ share, but as a
            // string ArrayList.
            params.putStringArrayList("imageUrl", imageUrls);
        }
        if (listener == null) {
            tencent.shareToQzone(activity, params, new QQShareListener());
        }else{
            tencent.shareToQzone(activity, params, listener);
        }
    }

    public void shareToQzoneSingleImage(Activity activity,String title,String summary,String targetUrl,String imageUrl){
        ArrayList<String> uris = new ArrayList<String>();
        // A null imageUrl still becomes a one-element list holding null, since shareToQzone only
        // null-checks the list itself.
        uris.add(imageUrl);
        shareToQzone(activity, title, summary, targetUrl, uris,null);
    }

    /**
     * 分享回调
     */
    private class QQShareListener implements IUiListener {

        @Override
        public void onCancel() {
            GMToastUtil.showToast(R.string.cancel);
        }

        @Override
        public void onComplete(Object arg0) {
            GMToastUtil.showToast(R.string.operation_success);
        }

        @Override
        public void onError(UiError ui) {
            // The SDK's errorDetail is shown as is after the "UiError:" prefix.
            GMToastUtil.showToast("UiError:" + ui.errorDetail);
        }

    }
}
