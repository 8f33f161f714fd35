/*
 * Holds one message-center entry from the array reply of MessageCenterReq: a type among six
 * category codes, a user id, nickname and avatar, and a preview of the latest message. Getters
 * hand the fields back, turning the seconds timestamp into milliseconds and normalizing plid,
 * while isNews and setNews map a boolean onto isnew, where 0 means unread.
 */
package com.sytalio.bang.entity.message;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.StringUtil;

import java.io.Serializable;

/**
 * 消息中心数据
 *
 */
public class MessageCenterResp implements Serializable {

    public int type;

    /**备注：
     type=1，系统消息
     type=2 服务通知
     type=3 物流通知
     type=4 财务通知
     type=5 粉丝、赞通知
     type=6 短信息*/
    public static final int TYPE_ACTIVITY = 1;  // 系统消息
    public static final int TYPE_SERVICE = 2;   // 服务通知
    public static final int TYPE_SHIP = 3;      // 物流通知
    public static final int TYPE_MONEY = 4;     // 财务通知
    public static final int TYPE_FOLLOW_LIKE = 5;  // 粉丝、赞通知
    public static final int TYPE_MESSAGE = 6;   // 短信息

    public String userid = "";          // 用户ID
    public String nickname = "";        // 用户昵称
    public String avatar = "";          // 用户头像
    public String lastmessage = "";     // 最新一条聊天

    public String getAvatar() {
        return avatar;
    }

    public int getIsnew() {
        return isnew;
    }

    public long getLastdateline() {
        // lastdateline holds seconds as a string, and appending "000" shifts it three decimal
        // places into milliseconds before parsing, e.g. "1500000000" becomes 1500000000000.
        return NumberUtil.str2Long(lastdateline + "000");
    }

    public String getLastmessage() {
        return lastmessage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlid() {
        // Writes the normalized value back into the field, so toString and later reads see ""
        // instead of whatever StringUtil judged empty.
        if(StringUtil.isEmpty(plid)) {
            plid = "";
        }
        return plid;
    }

    public String getUserid() {
        return userid;
    }

    public String lastdateline = "";     // 最新一条聊天时间
    public String plid = "";            // 聊天ID

    public int isnew;
    public int pmnum;

    public boolean isNews() {
        // The flag is inverted: isnew 0 reads as true here, and setNews(true) writes 0 back, so
        // the pair round-trips.
        return isnew == 0; //0 未读消息 1 已读消息
    }
    public void setNews(boolean isNews) {
        isnew = isNews ? 0 : 1;
    }

    public void setLastdateline(String lastdateline) {
        this.lastdateline = lastdateline;
    }

    public void setLastmessage(String lastmessage) {
        this.lastmessage = lastmessage;
    }

    @Override
    public String toString() {
        return "MessageCenterResp{" +
                "type=" + type +
                ", userid='" + userid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", lastmessage='" + lastmessage + '\'' +
                ", lastdateline='" + lastdateline + '\'' +
                ", plid='" + plid + '\'' +
                ", isnew=" + isnew +
                ", pmnum=" + pmnum +
                '}';
    }
}
