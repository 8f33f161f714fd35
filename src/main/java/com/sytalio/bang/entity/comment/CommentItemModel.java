/*
 * Holds one comment's text, raw creation time, author id, name, avatar and star count; getTime
 * formats the stored time on request.
 */
package com.sytalio.bang.entity.comment;

import com.sytalio.bang.util.DateFormatUtil;

import java.io.Serializable;

/**
 * 评论项-传递
 */
public class CommentItemModel implements Serializable {
    public String content = "";
    public String created = "";
    public String uid = "";
    public String name = "";
    public String avatar = "";
    public int star;

    /**
     * Passes created unchanged to DateFormatUtil.formatEpochString on every call. Nothing is
     * cached, so a change to created shows on the next call.
     */
    public String getTime() {
        return DateFormatUtil.formatEpochString(created);
    }


    @Override
    public String toString() {
        return "CommentItemModel{" +
                "star='" + star + '\'' +
                "content='" + content + '\'' +
                "created='" + created + '\'' +
                "uid='" + uid + '\'' +
                "name='" + name + '\'' +
                "avatar='" + avatar + '\'' +
                '}';
    }
}
