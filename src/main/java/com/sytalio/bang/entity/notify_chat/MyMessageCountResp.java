/*
 * Reply to MyMessageCountReq with four unread counters, for private messages, forum replies, diary
 * replies and videos. Each counter is exposed raw through a getter and also as a boolean check.
 */
package com.sytalio.bang.entity.notify_chat;

import java.io.Serializable;

/**
 * 通知消息数量数据
 *
 */
public class MyMessageCountResp implements Serializable {
    public static final long serialVersionUID = 1L;

    private int newpm;      // 是否有私信新消息，1为有，0为无
    private int count;      // 论坛回复信息的未读数
    private int diarycount; // 晒狗回复未读数
    private int videocount; // 未读视频数

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public int getDiarycount() {
        return diarycount;
    }

    public int getNewpm() {
        return newpm;
    }

    /**
     * Named for posts, but it reads the count field, which holds the unread forum replies.
     */
    public int getPostsCount() {
        return count;
    }

    public int getVideocount() {
        return videocount;
    }

    /**
     * 是否有新聊天消息
     */
    public boolean isHavedNewChat() {
        // Each isHaved check is true for any positive value, so a counter of 3 and a counter of 1
        // both read as true.
        return newpm > 0;
    }

    /**
     * 是否帖子回复信息
     */
    public boolean isHavedPostsReply() {
        return count > 0;
    }

    /**
     * 是否有晒狗回复
     */
    public boolean isHavedDiaryReply() {
        return diarycount > 0;
    }

    /**
     * 是否有新视频消息
     */
    public boolean isHavedVideo() {
        return videocount > 0;
    }
}
