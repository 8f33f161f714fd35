/*
 * Keeps one draft of the master application form in a private shared-preferences file, stored as
 * JSON under a single key. A lazily created singleton bound to the application context serves
 * every caller. save overwrites the draft, load rebuilds it and blanks image paths whose files
 * have gone, and clear removes everything in the file.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.content.SharedPreferences;

import com.gm.base.app.AppContext;
import com.gm.lib.util.FileUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.JsonUtil;

public class BecomeMasterPreferences
{
  private static BecomeMasterPreferences instance = null;
  Context context;
  SharedPreferences preferences;
  private String modelKey = "BecomeMasterSaveModel";
  
  private BecomeMasterPreferences(Context context)
  {
    this.context = context;
    this.preferences = context.getSharedPreferences("become_master_preference", Context.MODE_PRIVATE);
  }
  
  public void clear()
  {
    // commit writes synchronously, so the draft is already gone when the caller continues, for
    // example when the activity finishes right after.
    this.preferences.edit().clear().commit();
  }
  
  public static BecomeMasterPreferences getInstance()
  {
    if (instance == null) {
      synchronized (BecomeMasterPreferences.class)
      {
        if (instance == null) {
          // The application context is used, so the singleton holds no reference to any activity.
          instance = new BecomeMasterPreferences(AppContext.getContext());
        }
      }
    }
    return instance;
  }
  
  public BecomeMasterSaveModel load()
  {
    // With nothing saved, the default "{}" yields a model whose fields keep their defaults, not a
    // null model, so the path checks below are safe to run.
    String json = this.preferences.getString(this.modelKey, "{}");
    BecomeMasterSaveModel becomeMasterSaveModel = JsonUtil.getInstance().getGson().fromJson(json, BecomeMasterSaveModel.class);
    String idImagePath = becomeMasterSaveModel.idImageFilePath;
    String businessImagePath = becomeMasterSaveModel.businessImageFilePath;
    // Drop saved image paths whose files no longer exist
    if ((!StringUtil.isEmpty(idImagePath)) && (!FileUtil.isFileExists(idImagePath))) {
      becomeMasterSaveModel.idImageFilePath = "";
    }
    if ((!StringUtil.isEmpty(businessImagePath)) && (!FileUtil.isFileExists(businessImagePath))) {
      becomeMasterSaveModel.businessImageFilePath = "";
    }
    return becomeMasterSaveModel;
  }
  
  public void save(BecomeMasterSaveModel becomeMasterSaveModel)
  {
    SharedPreferences.Editor editor = this.preferences.edit();
    editor.putString(this.modelKey, becomeMasterSaveModel.getJsonObject().toString());
    editor.commit();
  }
}
