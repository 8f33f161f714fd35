/*
 * Holds the become-master form values as a serializable bean and converts them to a JSONObject
 * under fixed keys.
 */
package com.sytalio.bang.ui.become;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BecomeMasterSaveModel
  implements Serializable
{
  public static final int TYPE_BUSINESS = 1;
  public static final int TYPE_FAMILY = 0;
  /**
   * Strings start empty rather than null, so getJsonObject writes empty values instead of leaving
   * keys out.
   */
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
    JSONObject json = new JSONObject();
    try
    {
      json.put("nickname", this.nickname);
      json.put("realname", this.realname);
      json.put("phone", this.phone);
      json.put("qq", this.qq);
      json.put("idImageFilePath", this.idImageFilePath);
      json.put("businessImageFilePath", this.businessImageFilePath);
      json.put("identity", this.identity);
      json.put("type", this.type);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return json;
  }
}
