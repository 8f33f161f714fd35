/*
 * Holds one pet status post: the creation time as a string, the avatar, the text and the image
 * list, with getTime giving the time as a long.
 */
package com.sytalio.bang.entity.pet_status;

import com.gm.lib.util.StringUtil;
import com.sytalio.bang.entity.common.ImageItemModel;

import java.io.Serializable;
import java.util.ArrayList;

public class PetstatusResp implements Serializable {
    /**
     * created : 83234845
     * avatar
     * content : 豆豆在小区遛弯儿，一只法斗二只黄金
     * imgs
     */

    public String created = "";
    public String avatar = "";
    public String content = "";
    public ArrayList<ImageItemModel> imgs = new ArrayList<ImageItemModel>();

    /**
     * Treats created as seconds and appends three zeros to get milliseconds, so "83234845" becomes
     * 83234845000. An empty created becomes the string "000" before parsing.
     */
    public long getTime() {
        return StringUtil.str2Long(created + "000");
    }


    @Override
    public String toString() {
        return "PetstatusResp{" +
                "created='" + created + '\'' +
                "avatar='" + avatar + '\'' +
                "content='" + content + '\'' +
                "imgs='" + imgs + '\'' +
                '}';
    }
}
