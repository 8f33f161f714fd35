/*
 * Serializable row of a comment list reply. It has the same fields as CommentItemModel, but uid is
 * an int here and there is no time-formatting helper; the strings start empty and the ints start
 * at 0.
 */
package com.sytalio.bang.entity.comment;

import java.io.Serializable;

public class CommentlistResp implements Serializable {

    public int star;
    public String content = "";
    /** 评论时间 */
    public String created = "";
    /** 人编号 */
    public int uid;
    /** 人昵称 */
    public String name = "";
    /** 头像照片 */
    public String avatar = "";

    @Override
    public String toString() {
        return "CommentlistResp{" +
                "star='" + star + '\'' +
                "content='" + content + '\'' +
                "created='" + created + '\'' +
                "uid='" + uid + '\'' +
                "name='" + name + '\'' +
                "avatar='" + avatar + '\'' +
                '}';
    }

}
