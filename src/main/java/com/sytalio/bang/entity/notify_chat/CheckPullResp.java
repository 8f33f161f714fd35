/*
 * Result of CheckPullReq, read through getters only: an id, a mark and content, plus a type code
 * that separates hot posts from links.
 */
package com.sytalio.bang.entity.notify_chat;

import java.io.Serializable;

/**
 * 拉取新消息数据
 *
 */
public class CheckPullResp implements Serializable {
    public static final long serialVersionUID = 1L;

    public static final int TYPE_POSTS = 1;             // 热帖
    public static final int TYPE_LINKS = 2;             // 链接

    private String id;
    private String mark;
    private String content;
    /**
     * Defaults to 0 when no type is filled in, and 0 matches neither TYPE_POSTS nor TYPE_LINKS.
     */
    private int type = 0;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getMark() {
        return mark;
    }

    public int getType() {
        return type;
    }
}
