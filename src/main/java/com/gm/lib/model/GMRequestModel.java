/*
 * Adds to RequestModel the parse target class, cache key and cache mode.
 */
package com.gm.lib.model;

import com.gm.lib.cache.CacheMode;
import com.gm.net.model.RequestModel;

public class GMRequestModel extends RequestModel {

    public Class    jsonCls;

    public String   key;

    public CacheMode cacheMode;
}
