/*
 * Serializable block for one home-page section: an id, a title, a list of ImageItemModel carousel
 * entries, a short description and a url. Every field starts non-null. toString prints imgs
 * through the list's own toString, which calls each ImageItemModel.toString.
 */
package com.sytalio.bang.entity.home;

import com.sytalio.bang.entity.common.ImageItemModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeCommonItemModel implements Serializable {

    /** 类型编号 */
    public int id;
    /** 标题 */
    public String title = "";
    /** 该大类下面的轮播图数组 */
    public ArrayList<ImageItemModel> imgs = new ArrayList<>();
    /** 简讯内容 */
    public String description = "";
    /** url地址*-点击更多能打开的地址 */
    public String url = "";

    @Override
    public String toString() {
        return "HomeCommonItemModel{" +
                "id='" + id + '\'' +
                "title='" + title + '\'' +
                "imgs='" + imgs + '\'' +
                "description='" + description + '\'' +
                "url='" + url + '\'' +
                '}';
    }
}
