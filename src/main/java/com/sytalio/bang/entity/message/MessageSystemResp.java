/*
 * Holds the reply to MessageSystemReq: the unread total and a page of MessageItemModel entries,
 * with the list starting empty rather than null.
 */
package com.sytalio.bang.entity.message;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 系统消息列表
 *
 */
public class MessageSystemResp implements Serializable {
    public int unread_count; // 未读
    public ArrayList<MessageItemModel> message_list = new ArrayList<>();

    @Override
    public String toString() {
        return "MessageSystemResp{" +
                "unread_count='" + unread_count + '\'' +
                "message_list='" + message_list + '\'' +
                '}';
    }
}
