/*
 * One entry of a service list. Its type marks it as standard or feature, edit_type holds one of
 * the EDIT_TYPE codes, and value records whether it is chosen as the string 1 or 0.
 */
package com.sytalio.bang.entity.become;

import java.io.Serializable;

/**
 * servicelist的服务模型
 */
public class ServiceItemModel implements Serializable{
    public static final int TYPE_STANDERD = 1;//服务标准
    public static final int TYPE_FEATURE = 2;//服务特色

    public static final int EDIT_TYPE_SHOW = 1;
    public static final int EDIT_TYPE_EDIT = 2;
    public static final int EDIT_TYPE_CHOOSE_SINGLE = 3;//单选
    public static final int EDIT_TYPE_CHOSSE_MULTI = 4;//多选


    public int type;//type 1：服务需求（标准） 2：特色服务
    public int ser_id;
    public String service_type = "";
    public String service_name = "";
    public int edit_type;
    /**
     * Empty by default, which isHasChoose treats as not chosen, as it does any value other than 1.
     */
    public String value = "";// 0:没有,1:有
    public String img = "";
    public String remark = "";

    /**
     * Compares against the literal 1 with equals, so a null value also gives false.
     */
    public boolean isHasChoose() {
        return "1".equals(value);
    }
    public void setChoose() {
        value = "1";
    }
    public void setNotChoose() {
        value = "0";
    }

    @Override
    public String toString() {
        return "ServiceItemModel{" +
                "type=" + type +
                ", ser_id=" + ser_id +
                ", service_type='" + service_type + '\'' +
                ", service_name='" + service_name + '\'' +
                ", edit_type=" + edit_type +
                ", value='" + value + '\'' +
                ", img='" + img + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
