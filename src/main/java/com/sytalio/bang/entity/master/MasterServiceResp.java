/*
 * Serializable description of one service offered by a master: its kind, id, category text, name,
 * edit type, summary text and an image value. Ints default to 0 and strings to empty. toString
 * lists every field and quotes the ints like the text.
 */
package com.sytalio.bang.entity.master;

import java.io.Serializable;

public class MasterServiceResp implements Serializable {

    /** 1.基础服务 2.特色服务 */
    public int type;
    /** 服务编号 */
    public int ser_id;
    /** 服务种类 */
    public String service_type = "";
    /** 服务名称 */
    public String service_name = "";
    /** 编辑类型 */
    public int edit_type;
    /** 服务简介 */
    public String value = "";
    /** 描述图片 */
    public String img = "";

    @Override
    public String toString() {
        return "MasterServiceResp{" +
                "type='" + type + '\'' +
                "ser_id='" + ser_id + '\'' +
                "service_type='" + service_type + '\'' +
                "service_name='" + service_name + '\'' +
                "edit_type='" + edit_type + '\'' +
                "value='" + value + '\'' +
                "img='" + img + '\'' +
                '}';
    }
}
