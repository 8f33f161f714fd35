/*
 * Serializable holder for one notification's fields; type uses the same 0 to 3 codes that
 * NotifyType maps to its constants.
 */
package com.sytalio.bang.entity.push;

import java.io.Serializable;

public class NotifyResp implements Serializable {
    /**
     * Convert with NotifyType.findByValue, which returns null for any code outside 0 to 3.
     */
    public int type;//消息类型   0：IM消息  1：h5链接  2：首页  3：详情页面
    public String title;//通知消息标题
    public String content;//通知消息内容
    public String id;//详情页面是服务id  h5消息使用
    public String url;//连接路径
    public String mark;//消息标识

    @Override
    public String toString() {
        return "NotifyResp{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", id='" + id + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
