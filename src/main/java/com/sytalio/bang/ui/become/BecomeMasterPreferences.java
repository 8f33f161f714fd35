package com.sytalio.bang.ui.become;

import android.content.Context;
import android.content.SharedPreferences;

import com.gm.base.app.AppContext;
import com.gm.lib.util.FileUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.JsonUtil;

/**
 * Single shared store for the become-master draft, kept as one JSON string under modelKey.
 */
public class BecomeMasterPreferences
{
  private static BecomeMasterPreferences instance = null;
  Context context;
  SharedPreferences preferences;
  private String modelKey = "BecomeMasterSaveModel";
  
  private BecomeMasterPreferences(Context paramContext)
  {
    this.context = paramContext;
    // Mode 0 is Context.MODE_PRIVATE.
    this.preferences = paramContext.getSharedPreferences("become_master_preference", 0);
  }
  
  public void clear()
  {
    // Removes every key in this preferences file, not only the draft; commit writes synchronously.
    this.preferences.edit().clear().commit();
  }
  
  public static BecomeMasterPreferences getInstance()
  {
    if (instance == null) {
      synchronized (BecomeMasterPreferences.class)
      {
        if (instance == null) {
          instance = new BecomeMasterPreferences(AppContext.getContext());
        }
      }
    }
    return instance;
  }
  
  public BecomeMasterSaveModel load()
  {
    // With nothing saved, the "{}" default parses to a model with default field values.
    String str1 = this.preferences.getString(this.modelKey, "{}");
    BecomeMasterSaveModel localBecomeMasterSaveModel = JsonUtil.getInstance().getGson().fromJson(str1, BecomeMasterSaveModel.class);
    String str2 = localBecomeMasterSaveModel.idImageFilePath;
    String str3 = localBecomeMasterSaveModel.businessImageFilePath;
    // Drop saved image paths whose files no longer exist
    if ((!StringUtil.isEmpty(str2)) && (!FileUtil.isFileExists(str2))) {
      localBecomeMasterSaveModel.idImageFilePath = "";
    }
    if ((!StringUtil.isEmpty(str3)) && (!FileUtil.isFileExists(str3))) {
      localBecomeMasterSaveModel.businessImageFilePath = "";
    }
    return localBecomeMasterSaveModel;
  }
  
  public void save(BecomeMasterSaveModel paramBecomeMasterSaveModel)
  {
    SharedPreferences.Editor localEditor = this.preferences.edit();
    // Each save overwrites the whole stored model; commit blocks until the write finishes.
    localEditor.putString(this.modelKey, paramBecomeMasterSaveModel.getJsonObject().toString());
    localEditor.commit();
  }
}
