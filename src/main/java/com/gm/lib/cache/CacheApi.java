/*
 * Saves and loads arbitrary objects as files in one "cache" directory, each file named by a string
 * key, through a lazily created shared instance. readCache and writeCache both hand FileUtil the
 * same directory and key, so an object written under a key can be read back under that key.
 * clearCacheAll deletes the files in that directory, and getCacheSize adds up the byte lengths of
 * everything beneath it, walking into subdirectories.
 */
package com.gm.lib.cache;

import com.gm.base.app.AppContext;
import com.gm.lib.util.AppDirUtil;
import com.gm.lib.util.FileUtil;
import com.gm.lib.util.StringUtil;

import java.io.File;

/**
 *
 * 接口Api: 进行接口缓存读取, 数据的缓存写入, 缓存的清除等操作
 */

public class CacheApi {

    /**
     * Computed once, when the class is first used, so AppContext must already return a context at
     * that point.
     */
    public static String FILE_PATH = AppDirUtil.getDir(AppContext.getContext(),"cache").getAbsolutePath();

    public static CacheApi sCacheAPI;

    public static CacheMode sCacheModeDefault = CacheMode.NO_NET_ONLY;

    public static CacheApi getInstance() {
        if (sCacheAPI == null) {
            sCacheAPI = new CacheApi();
        }
        return sCacheAPI;
    }

    /**
     * 读取缓存
     */
    public Object readCache(String key) {
        //若key为空，则返回空
        if (StringUtil.isEmpty(key)) {
            // An empty key returns null before any file is touched.
            return null;
        }
        Object obj = FileUtil.readObject(FILE_PATH, key);
        return obj;
    }

    /**
     * 写入缓存
     */
    public void writeCache(String key, Object obj) {
        FileUtil.saveObject(obj, FILE_PATH, key);
    }

    /**
     * 清除缓存
     */
    public void clearCache(String key){
    }
    /**
     * 清除缓存
     */
    public void clearCacheAll(){
        FileUtil.deleteFiles(FILE_PATH);
    }

    /**
     * 获取文件缓存大小
     */
    public long getCacheSize(){
        File file =new File(FILE_PATH);
        // Measures the same directory that readCache, writeCache and clearCacheAll use.
        return folderSize(file);
    }
// 取得文件夹大小
    private long folderSize(File file ){
        File[] fileList = file.listFiles();
        long size = 0;
        // Files add their length and folders recurse, so a.txt (100 bytes) plus sub/b.txt (50
        // bytes) gives 150.
        for(File f:fileList){
            if(f.isFile()){
                size+=f.length();
            }else{
                size+=folderSize(f);
            }
        }
        return size;
    }
}
