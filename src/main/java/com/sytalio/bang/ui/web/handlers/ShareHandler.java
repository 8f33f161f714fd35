/*
 * Handles "share". A ShareModel payload with a non-empty url opens a ShareDialog whose title,
 * summary and target link come from the model's title, content and url. The dialog is cached in a
 * field, so it belongs to this handler instance.
 */
package com.sytalio.bang.ui.web.handlers;

import android.app.Activity;
import android.webkit.WebView;

import com.gm.hybird.bridge.JsBridgeHandler;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;
import com.gm.share.ShareDialog;
import com.gm.share.ShareParamModel;
import com.sytalio.bang.entity.share.ShareModel;

public class ShareHandler extends JsBridgeHandler<ShareModel> {

    /**
     * Built lazily by showShare and null until the first valid share request.
     */
    ShareDialog shareDialog;

    public ShareHandler(Activity activity, WebView view) {
        super(activity, view);
    }

    @Override
    public String getActionName() {
        return "share";
    }

    private void showShare(ShareModel param){
        // Params are set only when the dialog is first created, so later shares on the same
        // handler reopen it with the first request's title, text and link.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
            ShareParamModel shareParam = new ShareParamModel();
            shareParam.setTitle(param.title);
            shareParam.setSummary(param.content);
            shareParam.setTargetUrl(param.url);

            shareDialog.setShareParams(shareParam);
        }
        shareDialog.show();
    }

    @Override
    public boolean handleData(ShareModel data) {
        boolean isValid = true;
        // Only url is checked. An empty url rejects the request with fail and false, while title
        // and content may be empty.
        if(data == null || StringUtil.isEmpty(data.url)){
            LogUtil.d("params is error");
            fail("分享连接有异常");
            isValid = false;
        } else {
            LogUtil.info("share %s", data.toString());
            showShare(data);
        }
        return isValid;
    }

    @Override
    public Class getHandleClass2() {
        return ShareModel.class;
    }
}
