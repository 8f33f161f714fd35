/*
 * Logs in with a phone number or user name plus a password. The body maps phoneUsername to the
 * phone_username key, send posts it through GMNetRequest, and the reply is parsed as
 * UserLoginResp.
 */
package com.gm.login.entity.user;

import android.content.Context;

import com.gm.lib.cache.CacheMode;
import com.gm.lib.net.AbsGMRequest;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.net.GMNetRequest;
import com.gm.login.config.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginReq extends AbsGMRequest {

  /**
   * Both fields default to null, and Android's JSONObject.put removes a key whose value is null,
   * so an unset field is absent from the body.
   */
  public String phoneUsername;
  public String password;


  public void send(Context context, GMApiHandler<UserLoginResp> handler) {
    GMNetRequest.getInstance().post(context, this, handler);
  }

  @Override public String getUrl() {
    return UrlConfig.getBaseUrl() + "/login";
  }

  @Override public JSONObject getJsonObject() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("phone_username", phoneUsername);
      jsonObject.put("password", password);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  @Override public Class getJsonCls() {
    return UserLoginResp.class;
  }

  /**
   * Returns NO_CACHE in place of the base class's cache mode.
   */
  @Override public CacheMode getCacheMode() {
    return CacheMode.NO_CACHE;
  }
}
