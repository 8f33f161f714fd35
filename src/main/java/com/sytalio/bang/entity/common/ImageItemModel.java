/*
 * Serializable image entry made of an id and an image value, both held as strings that start empty
 * rather than null.
 */
package com.sytalio.bang.entity.common;

import java.io.Serializable;

public class ImageItemModel implements Serializable{


    public String img_id = ""; //（图片编号）
    public String image = ""; //（图片）

    @Override
    public String toString() {
        return "ImageItemModel{" +
                "img_id='" + img_id + '\'' +
                "image='" + image + '\'' +
                '}';
    }




}
