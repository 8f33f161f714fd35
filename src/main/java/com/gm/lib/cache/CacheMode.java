package com.gm.lib.cache;

public enum CacheMode {
    /** 不缓存 */
    NO_CACHE,
    /** 无网络时读缓存 */
    NO_NET_ONLY,
    /** 先读缓存再请求 */
    CACHE_FIRST
}
