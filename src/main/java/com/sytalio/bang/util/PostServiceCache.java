/*
 * Stores a PostServiceReq through FileUtil under the name post_service_req in an app directory and
 * reads it back. Clearing resets BecomeMasterPreferences as well.
 */
package com.sytalio.bang.util;

import com.gm.base.app.AppContext;
import com.gm.lib.util.AppDirUtil;
import com.gm.lib.util.FileUtil;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.ui.become.BecomeMasterPreferences;

public class PostServiceCache {
    /**
     * The directory is resolved once at class load from the application context.
     */
    public static final String cacheDirPath = AppDirUtil.getAppDir(AppContext.getContext(),
            "sytalio").getAbsolutePath();

    /**
     * 读取申请发布服务信息的缓存
     */
    public static PostServiceReq readPostServiceReq() {
        // The cast expects the stored object to be a PostServiceReq or null.
        return (PostServiceReq) FileUtil.readObject(cacheDirPath, "post_service_req");
    }

    /**
     * 保存申请发布服务信息的缓存
     */
    public static void savePostServiceReq(PostServiceReq req) {
        FileUtil.saveObject(req, cacheDirPath, "post_service_req");
    }

    public static void clearPostServiceReq() {
        BecomeMasterPreferences.getInstance().clear();
        // Wipes BecomeMasterPreferences first, then overwrites the cache by saving null instead of
        // deleting the file.
        savePostServiceReq(null);
    }
}
