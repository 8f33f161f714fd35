/*
 * Models one system message in MessageSystemResp's list, with its read state kept in status and
 * its creation timestamp turned into display text by DateFormatUtil.
 */
package com.sytalio.bang.entity.message;

import com.sytalio.bang.util.DateFormatUtil;

import java.io.Serializable;

/**
 * 消息
 *
 */
public class MessageItemModel implements Serializable {
    public String message_id;      // 消息id
    public String content = "";    // 消息内容
    public String created = "";    // 时间戳
    public int status;             // 状态0:未读，1:已读

    public String getTime() {
        return DateFormatUtil.formatEpochString(created);
    }

    public boolean isUnread() {
        return status == 0;
    }

    /**
     * Changes only this object's status to read, after which isUnread returns false.
     */
    public void setHaveRead() {
        status = 1;
    }

    @Override
    public String toString() {
        return "MessageItemModel{" +
                "message_id='" + message_id + '\'' +
                "content='" + content + '\'' +
                "created='" + created + '\'' +
                "status='" + status + '\'' +
                '}';
    }
}
