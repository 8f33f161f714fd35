/*
 * Builds the account-opening request. The caller fills number and username, getJsonObject copies
 * both into the JSON body, and httpData posts this object through the shared GMNetRequest
 * instance. The reply is parsed as a CreateaccountResp, as getJsonCls returns.
 */
package com.sytalio.bang.entity.payaccount;

import android.content.Context;

import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 开户
 */
public class CreateaccountReq extends AbsGMRequest {

    public String number = "";//银行卡号或支付宝账号
    public String username = "";//用户姓名或支付宝全名

    @Override
    public String getUrl() {
        return BaseUrl + "/createaccount";
    }

    @Override
    public Class getJsonCls() {
        return CreateaccountResp.class;
    }

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("number", number);
            obj.put("username", username);
        } catch (JSONException e) {
            // A JSONException is only printed, and the object is still returned and sent with
            // whatever keys were added before the failure.
            e.printStackTrace();
        }
        return obj;
    }

    public void httpData(Context context, GMApiHandler<CreateaccountResp> handler) {
        GMNetRequest.getInstance().post(context, this, handler);
    }
}
