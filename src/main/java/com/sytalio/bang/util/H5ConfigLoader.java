/*
 * Loads the list of H5ItemModel for a key. It prefers the online parameter from MobclickAgent and
 * falls back to the bundled asset h5_config/<key>.json when that value is empty or fails to parse.
 * On the asset path, a failed or empty parse yields a new empty list.
 */
package com.sytalio.bang.util;

import android.content.Context;

import com.gm.lib.util.FileUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.JsonUtil;
import com.gm.core.log.ErrorLogger;
import com.sytalio.bang.entity.common.H5ItemModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class H5ConfigLoader {

	/**
	 * 读取h5配置，优先使用在线参数，没有或解析失败时使用assets中的默认配置
	 */
	public static ArrayList<H5ItemModel> loadH5Items(Context context, String key) {
		ArrayList<H5ItemModel> items = new ArrayList<H5ItemModel>();
		String str = MobclickAgent.getConfigParams(context, key);
		if(StringUtil.isEmpty(str)){
		    str = FileUtil.getStrFromAssets(context, "h5_config/" + key + ".json");	
		}else{
		    try {
		        // A successful online parse returns at once, as Gson produced it, without the
		        // empty-list replacement applied below.
		        return JsonUtil.getInstance().getGson().fromJson(str, new H5ItemListTypeToken().getType());
		    } catch (Exception e) {
		        LogUtil.d("getH5Value json parse error %s", e.getMessage());
		        //在线配置解析失败，记录错误并使用默认配置
		        ErrorLogger.log(H5ConfigLoader.class, "the key config is error: " + key);
		        str = FileUtil.getStrFromAssets(context, "h5_config/" + key + ".json");
		    }
		}
		
		try {
			// Parse errors are swallowed, leaving items as the empty list created above. A null
			// result is replaced by the check below.
			items = JsonUtil.getInstance().getGson().fromJson(str, new H5ItemListToken().getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(!ListUtil.isNotEmpty(items)){
			items = new ArrayList<H5ItemModel>();
		}
		return items;
	}
}
