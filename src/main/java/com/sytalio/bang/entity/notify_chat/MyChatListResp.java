/*
 * Holds one chat-list entry from MyChatListReq's array reply: a user id, nickname and avatar, the
 * latest message and its time, the chat id, and a new-message flag. Getters convert the seconds
 * timestamp to milliseconds, and the two setters update the entry in place.
 */
package com.sytalio.bang.entity.notify_chat;

import com.gm.lib.util.NumberUtil;

import java.io.Serializable;

/**
 * 我的聊天列表数据
 *
 */
public class MyChatListResp implements Serializable {
    public static final long serialVersionUID = 1L;

    private String userid;          // 用户ID
    private String nickname;        // 用户昵称
    private String avatar;          // 用户头像
    private String lastmessage;     // 最新一条聊天
    private String lastdateline;    // 创建时间：时间戳  单位为秒
    private String plid;            // 聊天ID： 默认是0 为新建聊天
    private int isnew;             // 是否有新消息

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsnew() {
        return isnew;
    }

    public long getLastdateline() {
        // Appending "000" turns seconds into milliseconds before parsing, e.g. "1500000000" gives
        // 1500000000000.
        return NumberUtil.str2Long(lastdateline + "000");
    }

    public String getLastmessage() {
        return lastmessage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlid() {
        return plid;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isNews() {
        // Here 1 means new, the reverse of MessageCenterResp.isNews, and setNews writes 1 or 0 to
        // match.
        return isnew == 1;
    }
    public void setNews(boolean isNews) {
        isnew = isNews ? 1 : 0;
    }

    public void setLastdateline(String lastdateline) {
        this.lastdateline = lastdateline;
    }

    public void setLastmessage(String lastmessage) {
        this.lastmessage = lastmessage;
    }
}
