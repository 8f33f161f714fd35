/*
 * Models one notification item with its post, forum, author and media fields, all strings
 * defaulting to "" except title, plus an image list that starts empty. filterName substitutes a
 * fixed placeholder for a missing nickname, and getDate turns the seconds timestamp into a month,
 * day and time label.
 */
package com.sytalio.bang.entity.message;

import com.gm.lib.util.StringUtil;
import com.gm.lib.utils.GMDateUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通知item
 *
 */
public class NoticeItemModel implements Serializable {
    public String title;                        // 标题
    public String id = "";                      // ID
    public String content = "";                 // 内容
    public String uid = "";                     // 用户id
    public String pid = "";                     // 帖子id
    public String tid = "";                     // 页码
    public String forum_name = "";              // 版块
    public String nickname = "";                // 昵称
    public String avatar = "";                  // 头像
    public String created = "";                 // 时间戳
    public String diaryid = "";                 // 晒狗ID

    public ArrayList<String> images = new ArrayList<>();         // 主图列表
    public String videoid = "";                 // 视频地址
    public String thumb = "";                   // 视频图片
    public String message = "";                  //来自消息 攻略标题

    /**
     * 过滤匿名
     */
    public void filterName() {
        // Rewrites the field in place, so one call before display is enough, and a non-empty
        // nickname is kept as it is.
        nickname = StringUtil.isEmpty(nickname) ? "匿名" : nickname;
    }

    /**
     * 日期
     */
    public String getDate() {
        String date = "";
        try {
            // created is in seconds, and appending "000" makes milliseconds, e.g. "1500000000"
            // becomes "1500000000000", before formatting with the pattern "MM月dd日 HH:mm:ss".
            date = GMDateUtil.getDate(created + "000", "MM月dd日 HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public String toString() {
        return "NoticeItemModel{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", uid='" + uid + '\'' +
                ", pid='" + pid + '\'' +
                ", tid='" + tid + '\'' +
                ", forum_name='" + forum_name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", created='" + created + '\'' +
                ", diaryid='" + diaryid + '\'' +
                ", images=" + images +
                ", videoid='" + videoid + '\'' +
                ", thumb='" + thumb + '\'' +
                ", message='" + message + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
