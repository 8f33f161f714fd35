/*
 * Holds one chat message, either parsed from MyChattingReq's array reply or built locally for an
 * outgoing message, with a status that tracks sending, success and failure. isMySelf compares the
 * sender with the stored user id, getTimestamp converts seconds to milliseconds, and compareTo
 * orders messages by their dateline string.
 */
package com.sytalio.bang.entity.notify_chat;

import com.gm.lib.data.UserPreference;
import com.gm.lib.util.NumberUtil;

import java.io.Serializable;

/**
 * 我的聊天数据
 *
 */
public class MyChattingResp implements Serializable, Comparable<MyChattingResp> {
    public static final long serialVersionUID = 1L;

    private String userid;          // 用户ID
    private String avatar;          // 用户头像
    private String message;         // 聊天记录
    private String dateline;        // 创建时间：时间戳  单位为秒
    private String pmid;            // 聊天记录ID

    private int status = STATUS_NORMAL;// 发送状态

    public static final int STATUS_NORMAL = 0;          // 普通消息
    public static final int STATUS_SENDING = 1;         // 发送消息
    public static final int STATUS_SEND_SUCCESS = 2;    // 发送成功
    public static final int STATUS_SEND_ERROR = 3;      // 发送失败


    public MyChattingResp() {
    }

    /**
     * Builds a local outgoing message with the user id and avatar taken from UserPreference, an
     * empty pmid that setPmid can fill later, and the current time in seconds, e.g. 1500000000123
     * ms becomes "1500000000".
     */
    public MyChattingResp(String msg, int status) {
        this.message = msg;
        this.status = status;

        userid = UserPreference.getInstance().getUserUid();
        avatar = UserPreference.getInstance().getUserAvatar();
        pmid = "";
        dateline = "" + System.currentTimeMillis() / 1000; //秒为单位
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMessage() {
        return message;
    }

    public String getPmid() {
        return pmid;
    }

    public int getStatus() {
        return status;
    }

    public Long getTimestamp() {
        // Appending "000" turns the seconds string into milliseconds, e.g. "1500000000" gives
        // 1500000000000.
        return NumberUtil.str2Long(dateline + "000");
    }

    public String getUserid() {
        return userid;
    }

    public boolean isMySelf() {
        String myId = UserPreference.getInstance().getUserUid();
        return userid.equals(myId);
    }

    public void setAvatar(String userAvatar) {
        this.avatar = userAvatar;
    }

    public void setDateline(String dateLine) {
        this.dateline = dateLine;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int compareTo(MyChattingResp another) {
        // Compares dateline as text, so same-length second timestamps sort oldest first, e.g.
        // "1500000000" before "1500000100".
        return this.dateline.compareTo(another.dateline);
    }
}
