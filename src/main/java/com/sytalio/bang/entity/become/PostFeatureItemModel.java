/*
 * Serializable model for one titled group of strings, with a type code and a list of integer
 * positions; toString leaves out selectedPos.
 */
package com.sytalio.bang.entity.become;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 特色内容
 */
public class PostFeatureItemModel implements Serializable {
    public String title;
    public int type;//特色内容的类型
    public ArrayList<String> dataList = new ArrayList<>();
    public ArrayList<Integer> selectedPos = new ArrayList<>();

    @Override
    public String toString() {
        return "PostFeatureItemModel{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", dataList=" + dataList +
                '}';
    }
}
