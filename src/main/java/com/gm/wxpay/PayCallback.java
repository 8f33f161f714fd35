/*
 * Base for payment result handlers. onResponse routes a response to one of three hooks based on
 * its error code.
 */
package com.gm.wxpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public abstract class PayCallback {

    public abstract void onSuccess(BaseResp resp);

    public abstract void onError(BaseResp resp);

    /**
     * Empty by default, so cancellations are ignored unless a subclass overrides this.
     */
    public void onCancel(BaseResp resp){

    }

    /**
     * Any code other than OK, COMM and USER_CANCEL reaches no hook.
     */
    public void onResponse(BaseResp resp) {
        if(resp.errCode == BaseResp.ErrCode.ERR_OK){
            onSuccess(resp);
        }else if(BaseResp.ErrCode.ERR_COMM == resp.errCode){
            onError(resp);
        }else if(BaseResp.ErrCode.ERR_USER_CANCEL == resp.errCode){
            onCancel(resp);
        }
    }
}
