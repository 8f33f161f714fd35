/*
 * Read-only result of CheckNewMessageReq: its private fields have getters and no setters, so
 * values come only from how the object is built or deserialized.
 */
package com.sytalio.bang.entity.notify_chat;

import java.io.Serializable;

/**
 * 检查新消息数据
 *
 */
public class CheckNewMessageResp implements Serializable {
    public static final long serialVersionUID = 1L;

    private String pmid;
    private String plid;          // 聊天ID： 默认是0 为新建聊天
    private String dateline;      // 创建时间：时间戳  单位为秒
    private String fid;           // 聊天主人的UID（系统消息为-1）

    private String author;        // 聊天名字
    private String authorid;
    private String message;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    /**
     * Returns the raw seconds string, with none of the conversion to milliseconds that
     * MyChatListResp.getLastdateline applies.
     */
    public String getDateline() {
        return dateline;
    }

    public String getFid() {
        return fid;
    }

    public String getMessage() {
        return message;
    }

    public String getPlid() {
        return plid;
    }

    public String getPmid() {
        return pmid;
    }
}
