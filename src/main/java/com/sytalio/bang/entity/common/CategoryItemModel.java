/*
 * Describes one category with an id, a name and a price held as text; getPrice turns that text
 * into a float on demand.
 */
package com.sytalio.bang.entity.common;

import com.gm.lib.util.StringUtil;

import java.io.Serializable;

public class CategoryItemModel implements Serializable{
    public static final int SMALL_DOG = 2; // 小型犬
    public static final int MID_DOG = 3;   // 中型犬
    public static final int LARGE_DOG = 4; // 大型犬
    public static final int CAT = 5;       // 猫
    public static final int SMALL_PET = 6; // 小宠

    public int cat_id;
    public String category_name = "";
    public String price = "";

    /**
     * Converts through StringUtil.str2Float on each call, so price stays a String in the stored
     * and serialized form and is parsed only when a number is needed.
     */
    public float getPrice(){
        return StringUtil.str2Float(price);
    }

    @Override
    public String toString() {
        return "CategoryItemModel{" +
                "cat_id='" + cat_id + '\'' +
                "category_name='" + category_name + '\'' +
                "price='" + price + '\'' +
                '}';
    }
}
