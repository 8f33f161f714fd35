/*
 * Serializable user record, the type that UserinfoReq's handler receives, with helpers that read
 * its coded fields: gender 1 is male, is_master 1 is a master, and the raw register_time string is
 * formatted by DateFormatUtil.formatEpochString.
 */
package com.sytalio.bang.entity.user;

import com.sytalio.bang.util.DateFormatUtil;

import java.io.Serializable;

/**
 * 用户对象
 */
public class UserItemModel implements Serializable {
    public int uid;             //用户id
    public int master_id;
    public String nickname = "";        //昵称
    public int gender;                  //  0/1    0：女  1：男
    public String avatar = "";          //头像
    public String phone = "";           //手机号码
    public String email = "";           //邮箱
    public String province = "";        //省
    public String city = "";            //市
    public String area = "";            //区
    /**
     * Holds one of TYPE_NO_VERIFY, TYPE_VERIFING or TYPE_MASTER; the int default 0 equals
     * TYPE_VERIFING, not TYPE_NO_VERIFY.
     */
    public int is_master;               //是否是大管家，0:正在审核中 -1:不是大管家 1：是大管家
    public String register_time;         //注册时间,需要格式化

    public static final int TYPE_NO_VERIFY = -1; // 不是大管家
    public static final int TYPE_VERIFING = 0; // 大管家审核中
    public static final int TYPE_MASTER = 1; // 是大管家

    @Override
    public String toString() {
        return "UserItemModel{" +
                "uid=" + uid +
                ", master_id=" + master_id +
                ", nickname='" + nickname + '\'' +
                ", gender=" + gender +
                ", avatar='" + avatar + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", is_master=" + is_master +
                ", register_time='" + register_time + '\'' +
                '}';
    }

    /**
     * Same rule as UserEditReq: only 1 is male, so 0 or any other code gives false.
     */
    public boolean isMale() {
        return 1 == gender;
    }

    public void setFeMale() {
        this.gender = 0;
    }

    public void setMale() {
        this.gender = 1;
    }

    /** 是否是大管家*/
    public boolean isMaster() {
        // Only TYPE_MASTER gives true; 0 (under review) and -1 both give false.
        return 1 == is_master;
    }

    /**
     *  获取注册时间
     */
    public String getRegisterTime() {
        // register_time has no default, so when it is unset a null is passed to formatEpochString
        // as is.
        return DateFormatUtil.formatEpochString(register_time);
    }
}
