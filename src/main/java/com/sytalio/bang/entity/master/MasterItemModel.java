/*
 * Summary card for one master in lists: identity, location, lowest price text, categories, comment
 * count, avatar, photos and a collect flag. The flag is held twice, as the int is_collect and the
 * boolean isCollect. isCollect() rebuilds the boolean from the int, and setCollect writes both, so
 * the int is the value that survives. lowest_price starts null, unlike the other strings.
 */
package com.sytalio.bang.entity.master;

import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.common.ImageItemModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MasterItemModel implements Serializable {

    /** 达人编号 */
    public int master_id;
    /** 昵称 */
    public String nickname =  "";
    /** 口号 */
    public String slogan =  "";
    /** 城市 */
    public String city =  "";
    /** 城市区域 */
    public String area =  "";
    /** 最低价*-单位：(元) */
    public String lowest_price;
    /** 擅长领域*-包括：种类 */
    public ArrayList<CategoryItemModel> category = new ArrayList<>();
    /** 累积评论*-单位：(个) */
    public int comment_nums;
    /** 头像照片 */
    public String avatar =  "";
    /** 照片数组 */
    public ArrayList<ImageItemModel> imgs = new ArrayList<>();
    /** 是否收藏*-1:已收藏,0:没有收藏 */
    public int is_collect;

    public boolean isCollect = false;

    public boolean isCollect() {
        // Only 1 counts as collected; 0 or any other number gives false. The boolean is
        // overwritten on each call, so a direct write to isCollect is lost here.
        isCollect = is_collect == 1 ;
        return isCollect;
    }

    public void setCollect(boolean isCollect) {
        if(isCollect){
            this.isCollect = true;
            is_collect = 1;
        }else{
            this.isCollect = false;
            is_collect = 0;
        }
    }

    @Override
    public String toString() {
        return "MasterItemModel{" +
                "master_id='" + master_id + '\'' +
                "nickname='" + nickname + '\'' +
                "slogan='" + slogan + '\'' +
                "city='" + city + '\'' +
                "lowest_price='" + lowest_price + '\'' +
                "category='" + category + '\'' +
                "comment_nums='" + comment_nums + '\'' +
                "avatar='" + avatar + '\'' +
                "imgs='" + imgs + '\'' +
                "is_collect='" + is_collect + '\'' +
                '}';
    }
}
