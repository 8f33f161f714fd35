/*
 * Static state shared across the photo picker: the chosen paths and how many may be chosen.
 */
package com.gm.photo.choose.bean;

import java.util.ArrayList;

/**
 * 选图过程中共享的已选图片和数量上限
 */
public class SelectedPhotos {

    public static int maxCount = 9;

    /**
     * 已选图片路径，选图页面用调用方传入的列表
     */
    public static ArrayList<String> paths = new ArrayList<String>();

    /**
     * 换成新列表，不清空已交给订阅者的旧列表
     */
    public static void clear() {
        paths = new ArrayList<String>();
    }
}
