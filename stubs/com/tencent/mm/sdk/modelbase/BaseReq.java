// Stand-in for the WeChat open SDK (not served by any registry): base of every request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
