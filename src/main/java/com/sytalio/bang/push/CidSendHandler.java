/*
 * Network callback for the device-token upload: it logs a debug line on success and ignores both
 * network failures and server failures.
 */
package com.sytalio.bang.push;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.util.LogUtil;

final class CidSendHandler extends GMApiHandler {

    @Override
    public void onGMSuccess(Object response) {
        LogUtil.d("成功发送 cid");
    }

    @Override
    public void onNetFail(ResultModel error) {
    }

    @Override
    public void onGMFail(ResultModel error) {
    }
}
