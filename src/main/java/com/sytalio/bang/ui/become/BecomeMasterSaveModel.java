package com.sytalio.bang.ui.become;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable snapshot of the become-master form. String fields start empty rather than null, so
 * a fresh model writes every key.
 */
public class BecomeMasterSaveModel
  implements Serializable
{
  /**
   * Values for type. An unset type is 0, which is TYPE_FAMILY.
   */
  public static final int TYPE_BUSINESS = 1;
  public static final int TYPE_FAMILY = 0;
  public String businessImageFilePath = "";
  public String identity = "";
  public String idImageFilePath = "";
  public String nickname = "";
  public String phone = "";
  public String qq = "";
  public String realname = "";
  public int type;
  
  public JSONObject getJsonObject()
  {
    JSONObject localJSONObject = new JSONObject();
    // A JSONException is only logged, and the object is returned with whatever keys were put
    // before the failure.
    try
    {
      localJSONObject.put("nickname", this.nickname);
      localJSONObject.put("realname", this.realname);
      localJSONObject.put("phone", this.phone);
      localJSONObject.put("qq", this.qq);
      localJSONObject.put("idImageFilePath", this.idImageFilePath);
      localJSONObject.put("businessImageFilePath", this.businessImageFilePath);
      localJSONObject.put("identity", this.identity);
      localJSONObject.put("type", this.type);
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    return localJSONObject;
  }
}
