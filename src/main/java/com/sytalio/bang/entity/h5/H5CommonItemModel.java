/*
 * Carries a loose set of optional values: city, master id, tab, keyword, message text, an order id
 * and a visibility flag. Every String field starts as null, so readers must check each one before
 * use; visible defaults to false.
 */
package com.sytalio.bang.entity.h5;

import java.io.Serializable;

public class H5CommonItemModel implements Serializable {

    /** 城市 */
    public String city;
    /** 达人编号 */
    public String masterId;
    /** 首页标签*-Tab */
    public String tab;
    /** 关键字*-搜索词 */
    public String keyword;
    /** 私信内容*-私信内容 */
    public String message;
    /** 发布提示*-决定是否关闭 */
    public boolean visible;
    /** 订单编号 */
    public String orderId;

    @Override
    public String toString() {
        return "H5CommonItemModel{" +
                "city='" + city + '\'' +
                ", masterId='" + masterId + '\'' +
                ", tab='" + tab + '\'' +
                ", keyword='" + keyword + '\'' +
                ", message='" + message + '\'' +
                ", visible=" + visible +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
