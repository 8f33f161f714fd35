/*
 * Carries the detail of one system message as returned for MessageSystemDetailReq, and getTime
 * formats the created timestamp for display through DateFormatUtil, the same way MessageItemModel
 * does.
 */
package com.sytalio.bang.entity.message;

import com.sytalio.bang.util.DateFormatUtil;

import java.io.Serializable;

/**
 * 系统消息详情
 *
 */
public class MessageSystemDetailResp implements Serializable {
    public String message_id;
    public String created = "";    // 时间戳
    public String content = "";    // 消息内容

    public String getTime() {
        return DateFormatUtil.formatEpochString(created);
    }

    @Override
    public String toString() {
        return "MessageSystemDetailResp{" +
                "message_id='" + message_id + '\'' +
                "created='" + created + '\'' +
                "content='" + content + '\'' +
                '}';
    }
}
